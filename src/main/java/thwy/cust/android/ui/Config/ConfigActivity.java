/*
 * Shows the settings screen, with back, user-detail, about and logout actions. onCreate builds a
 * DaggerConfigComponent from the app component, an ActivityModule and a ConfigModule wrapping this
 * activity. It then injects apiService, takes the presenter from the component and calls init,
 * which wires the title bar and listeners. Clicks are passed to the presenter, and the presenter
 * calls back the to... methods to navigate.
 */
package thwy.cust.android.ui.Config;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import javax.inject.Inject;

import app.community.CommunityApi;
import app.databinding.ActivityConfigBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.About.AboutActivity;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.UserDetail.UserDetailActivity;

public class ConfigActivity extends BaseActivity implements ConfigContract.View2{
    private ConfigContract.Presenter presenter;
    private ActivityConfigBinding binding;
    /**
     * This holds a reference to the activity for use inside the anonymous listeners, where this
     * would refer to the listener.
     */
    private ConfigActivity activity;
    @Inject
    protected CommunityApi apiService;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        activity=this;
        binding= DataBindingUtil.setContentView(this, R.layout.activity_config);
        // All three setters are required, because build throws IllegalStateException if any module
        // or the app component is missing.
        ConfigComponent component= DaggerConfigComponent.builder()
                .setAppComponent(getAppComponent())
                .setBaseModule(new ActivityModule(this))
                .setConfigModule(new ConfigModule(this)).build();
        component.inject(this);
        presenter=component.getPresenter();
        // init calls initTitleBar and then initListener, so it must run after the binding is set.
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws only within bounds already set on the drawable, so the 20dp
        // square must be assigned first.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this,20), (int) DensityUtil.dp2px(this,20));
        binding.back.setCompoundDrawables(drawable,null,null,null);
    }


    @Override
    public void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.userDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onUserDetailClick();
            }
        });
        binding.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAboutClick();
            }
        });
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter clears the stored users and then calls toLoginActivity.
                presenter.logout(activity);
            }
        });
    }

    @Override
    public void toAboutActivity() {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity,AboutActivity.class);
        startActivity(intent);
    }

    @Override
    public void toUserDetailActivity() {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity,UserDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void toLoginActivity() {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity,LoginActivity.class);
        startActivity(intent);
        // The settings screen is finished after the login screen starts, so back from login does
        // not return here.
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down and closes the screen directly.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN)
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
