/*
 * Shows the about screen: app name and version, company name, a back button and a privacy-policy
 * link. onCreate sets the layout through data binding before it builds the Dagger component. That
 * order matters because the presenter's start immediately calls initTitleBar, initListener and
 * setTvCompanyText, and all three write to binding. Tapping the privacy link asks the presenter,
 * which calls back toMyWebViewActivity with a title and address. The remaining helpers open an
 * app-market page for this app or for a given package id.
 */
package thwy.cust.android.ui.About;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.databinding.ActivityAboutBinding;

import com.chainstrong.httpmodel.HttpManager;

import java.util.List;

import util.AppUtils;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class AboutActivity extends BaseActivity implements AboutContract.View2 {

    private ActivityAboutBinding binding;

    private AboutContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about);
        // All three modules must be set, or build throws IllegalStateException.
        AboutComponent component = DaggerAboutComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .aboutModule(new AboutModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without bounds; 20dp is converted to pixels for the
        // screen's density.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this,20.0F), (int) DensityUtil.dp2px(this,20.0F));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);

        String app_name = HttpManager.app().getString(R.string.app_name);
        String version = AppUtils.getVersionName(this);
        // Two spaces separate the app name from the version name.
        binding.tvVersion.setText(app_name+"  "+version);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });

        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showPrivacyPolicy();
            }
        });
    }

    @Override
    public void setTvCompanyText(String tv) {
        binding.tvCompany.setText(tv);
    }

    /**
     * 在应用市场中打开本应用的详情页
     */
    private void openAppStore(Activity context) {
        Intent intent = buildMarketIntent(context);
        if(isMarketMissing(context, intent)){
            showMsg("没有应用商店");
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMsg("没有应用商店");
        }
    }

    /**
     * 根据包名构建一个启动 market 的 intent
     */
    private Intent buildMarketIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * 判断是否没有能处理该 intent 的 market app
     */
    private boolean isMarketMissing(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        // True for a null or empty result, meaning no installed activity can take the intent.
        List<ResolveInfo> list = manager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return list == null || list.size() <= 0;
    }

    @Override
    public void toMyWebViewActivity(String title, String url) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the web view activity when it is already on top instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        // The title and address travel as the extras heading and url.
        intent.putExtra("heading", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 在应用市场打开指定应用的详情页，pack 不为空时使用该应用市场打开
     */
    public void goAppShop(Context context, String url, String pack) {
        // A null or empty id does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // When pack is set, only that market app may handle the intent; otherwise the system
            // chooses the handler or asks the user.
            if (!TextUtils.isEmpty(pack)) {
                intent.setPackage(pack);
            }
            // NEW_TASK lets this start work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including having no market installed, is logged and its message shown.
            Log.e("err", e.getMessage());
            showMsg(e.getMessage());
        }
    }
}
