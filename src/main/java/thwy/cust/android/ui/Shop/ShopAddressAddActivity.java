/*
 * Shows a form for entering or editing one shop delivery address (name, phone, address text and a
 * default switch) and for deleting it, with an AddressEditPresenter deciding what each user action
 * leads to. The presenter gets the launching intent, fills the fields through the setter
 * callbacks, and calls back into saveShopAddress, updateShopAddress, confirmDelShopAddress or
 * delShopAddress. Each of the three request methods sends a CommunityApi call, shows the server's
 * reply as a toast, and closes the screen only when the reply reports success. The binding must
 * exist before the presenter is created, because every view callback writes straight into it.
 */
package thwy.cust.android.ui.Shop;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import app.community.CommunityApi;
import callback.RequestCallback;
import shop.contract.ShopSubmitContract;
import app.databinding.ShopAddressAddBinding;
import app.shop.presenter.AddressEditPresenter;
import util.DensityUtil;
import util.ToastUtils;
import app.shop.view.AddressEditView;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class ShopAddressAddActivity extends BaseActivity implements AddressEditView {
    private ShopSubmitContract presenter;
    private ShopAddressAddBinding binding;
    /**
     * Mirrors the switch's checked state and starts out false. Only the switch's change listener
     * updates it, and its value is read when Save is pressed.
     */
    private boolean isDefault;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound before the presenter is built and given the intent, so
        // any setter the presenter calls already finds its views.
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_address_add);
        presenter = new AddressEditPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws a drawable only within the bounds set on it, so the back icon
        // is given a 20dp by 20dp square, converted to pixels. Without bounds it would have zero
        // size.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three fields are trimmed, so input made only of spaces arrives as an empty
                // string. They are passed in the order name, phone, address, followed by the
                // current default flag.
                presenter.submit(binding.etName.getText().toString().trim(),
                        binding.etPhone.getText().toString().trim(),
                        binding.etAddress.getText().toString().trim(),
                        isDefault);
            }
        });
        binding.switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isDefault = b;
            }
        });
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.initView();
            }
        });

    }


    @Override
    public void setEtName(String name) {
        binding.etName.setText(name);
    }

    @Override
    public void setEtPhone(String phone) {
        binding.etPhone.setText(phone);
    }

    @Override
    public void setEtAddress(String address) {
        binding.etAddress.setText(address);
    }

    @Override
    public void setSwitcher(boolean checked) {
        binding.switcher.setChecked(checked);
    }

    @Override
    public void setLlDelVisibility(boolean visible) {
        // GONE also removes the delete row from the layout, so no blank space is left where it
        // was.
        binding.llDel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void confirmDelShopAddress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认删除?");
        // Only the button registered as positive just closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The button registered as negative is the confirming one. It hands control to
        // presenter.onBack before the dialog is dismissed.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onBack();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void delShopAddress(String id) {
        // The progress indicator is shown in onRequestStart and hidden in onFinish.
        addRequest(new CommunityApi().deleteUserAddress(id), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                // The server's message is toasted on success and on rejection alike. Only on
                // success does the screen close, so after a rejection the user stays on the form.
                showMsg(data.toString());
                if (isSuccess) {
                    finish();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                showMsg(failureMessage);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void saveShopAddress(String userId, String address, String consignee, String phoneNumber, boolean isDefault) {
        addRequest(new CommunityApi().setUserAddress(userId, address, consignee, phoneNumber, isDefault), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                showMsg(data.toString());
                if (isSuccess) {
                    finish();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                showMsg(failureMessage);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void updateShopAddress(String userId, String address, String consignee, String phoneNumber, boolean isDefault) {
        addRequest(new CommunityApi().updateUserAddress(userId, address, consignee, phoneNumber, isDefault), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                showMsg(data.toString());
                if (isSuccess) {
                    finish();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                showMsg(failureMessage);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }
}
