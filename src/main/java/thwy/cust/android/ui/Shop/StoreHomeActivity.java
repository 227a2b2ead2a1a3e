/*
 * Merchant contact page. The activity binds the layout and lets a StoreInfoPresenter decide what
 * to load. It fetches the contact record for a resource ID, then fills in the logo, name, phones,
 * messaging ID and address as the presenter asks. The presenter gets the parsed record on success,
 * or null on failure. Tapping the call row goes to the presenter's onCall, and callPhone asks for
 * confirmation and dials only if the phone permission is already granted.
 */
package thwy.cust.android.ui.Shop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import app.community.CommunityApi;

import callback.RequestCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import shop.contract.ShopHomeContactContract;

import app.databinding.LayoutStoreHomeBinding;

import app.shop.presenter.StoreInfoPresenter;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopHomeContaceBean;
import thwy.cust.android.ui.Base.BaseActivity;

import util.StringUtils;
import util.ToastUtils;

import app.shop.view.StoreInfoView;

/**
 * 商家首页
 */

public class StoreHomeActivity extends BaseActivity implements StoreInfoView {
    private LayoutStoreHomeBinding binding;
    private ShopHomeContactContract presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_store_home);
        presenter = new StoreInfoPresenter(this);
        presenter.initData(getIntent());

    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.llStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.initView();
            }
        });
        binding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCall();
            }
        });

    }


    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void getStoreInfo(String resId) {
        // Loads the contact record, with a progress indicator shown from onStart until onFinish.
        addRequest(new CommunityApi().getContactUsInfo(resId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    // The data is parsed straight into a single ShopHomeContaceBean. When success
                    // is false, nothing reaches the presenter.
                    ShopHomeContaceBean contace = new Gson().fromJson(data.toString(), new TypeToken<ShopHomeContaceBean>() {
                    }.getType());
                    presenter.showContact(contace);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork, String msg) {
                // Failure also reaches the presenter, as a null record, before the error text is
                // shown as a toast.
                presenter.showContact((ShopHomeContaceBean) null);
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setStoreLogo(String url) {
        // An empty URL leaves the current image untouched. A failed load shows the default head
        // image, and fit scales the picture to the view's size.
        if (!StringUtils.isEmpty(url)){
            Picasso.with(this).load(url).error(R.mipmap.my_head).fit().into(binding.ivLogo);
        }
    }

    @Override
    public void setStoreName(String name) {
        binding.tvName.setText(name);
    }

    @Override
    public void setStoreWorkPhone(String tel) {
        binding.tvWorkPhone.setText(tel);
    }

    @Override
    public void setStoreMobile(String mobile) {
        binding.tvMobile.setText(mobile);
    }

    @Override
    public void setStoreWChat(String wchat) {
        binding.tvWChat.setText(wchat);
    }

    @Override
    public void setStoreAddress(String address) {
        binding.tvAddress.setText(address);
    }

    @Override
    public void callPhone(String tel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("拨打商家服务热线?");
        builder.setMessage(tel);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialling action is attached to the negative button; the positive button only closes
        // the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // ACTION_CALL dials without any further user step and needs CALL_PHONE. This code
                // only checks that permission and shows a toast when it is missing; it does not
                // request it.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                //检查拨打电话的权限是否被授予
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    showMsg("未授予拨打电话的权限");
                } else {
                    //有此权限就掉用系统方法拨打电话
                    startActivity(intent);
                }
            }
        });
        // Back presses and outside taps do not close the dialog, so one of its two buttons must be
        // pressed.
        builder.setCancelable(false);
        builder.create().show();
    }
}
