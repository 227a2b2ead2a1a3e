/*
 * Order form for one group-purchase product. The presenter reads the launching Intent and fills
 * the product header, contact fields, quantity and amount through the setters below. The plus and
 * minus icons ask the presenter to change the quantity. The commit button sends the form back to
 * the presenter, which can call toCommit to place the order. A successful reply is parsed into an
 * order and passed to presenter.toPay, which leads to the payment screen. The address icon opens
 * CpAddressActivity for a result that carries back a name and phone.
 */
package thwy.cust.android.ui.CentralPurchasing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.community.CommunityApi;
import callback.RequestCallback;
import contract.CreateOrderContract;
import app.databinding.CreateOrderBinding;
import app.presenter.CreateOrderPresenter;
import com.google.gson.reflect.TypeToken;
import util.DensityUtil;
import util.ImageTransform;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Payment.PayCpActivity;

/**
 * 购买集采商品
 */
public class CreateOrderActivity extends BaseActivity implements CreateOrderContract.View {

    private CreateOrderContract.Presenter presenter;
    private CreateOrderBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other screens, the status bar is set up through the overload that takes
        // false.
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_cp_order);
        presenter = new CreateOrderPresenter(this);
        presenter.readIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int)DensityUtil.dp2px(this, 20), (int)DensityUtil.dp2px(this, 20));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // substring(1) drops the first character of the amount text, so "￥25.00" is sent
                // as "25.00". The text must hold at least one character when the button is
                // pressed.
                presenter.submitOrder(binding.nameText.getText().toString(),binding.phoneText.getText().toString(),
                        binding.addressText.getText().toString(),binding.numberText.getText().toString(),
                        binding.amountText.getText().toString().substring(1));
            }
        });
        binding.addressIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddressActivity();
            }
        });
        binding.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changeQuantity(false);
            }
        });
        binding.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changeQuantity(true);
            }
        });
    }

    @Override
    public void setTvNameText(String name) {
        binding.nameText.setText(name);
    }

    @Override
    public void setTvPhoneText(String phone) {
        binding.phoneText.setText(phone);
    }

    @Override
    public void setTvAddressText(String address) {
        binding.addressText.setText(address);
    }

    @Override
    public void setTvAmountext(String s) {
        binding.amountText.setText(s);
    }

    @Override
    public void toAddressActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The current name and phone go to the address screen under "Name" and "Phone". Request
        // code 8 ties its reply to the case in onActivityResult.
        intent.putExtra("Name",binding.nameText.getText().toString());
        intent.putExtra("Phone",binding.phoneText.getText().toString());
        intent.setClass(this,CpAddressActivity.class);
        startActivityForResult(intent,8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8:
                // Only an OK result updates the form, and only name and phone are copied back; the
                // address text is left as it was.
                if (resultCode == RESULT_OK) {
                    setTvNameText(data.getStringExtra("Name"));
                    setTvPhoneText(data.getStringExtra("Phone"));
                }
                break;

        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void setGoodsDetail(CpProductBean cpProductBean) {
        // With a non-empty image URL the picture is loaded with a default-image fallback on error;
        // otherwise the default image is loaded directly. fit() scales it to the view.
        if (!StringUtils.isEmpty(cpProductBean.getProductSquareImage())) {
            Picasso.with(this)
                    .load(cpProductBean.getProductSquareImage())
                    .transform(new ImageTransform())
                    .error(R.mipmap.ic_default_adimage)
                    .fit()
                    .into(binding.goodImage);
        } else {
            Picasso.with(this)
                    .load(R.mipmap.ic_default_adimage)
                    .transform(new ImageTransform())
                    .fit()
                    .into(binding.goodImage);
        }
        binding.goodTitleText.setText(cpProductBean.getProductName());
        // The price gets a yuan sign prefix.
        binding.goodAmountText.setText("￥" + cpProductBean.getProductPrice());
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setTvNumber(String s) {
        binding.numberText.setText(s);
    }

    @Override
    public void showMsg(String s) {
        ToastUtils.show(this,s);
    }

    @Override
    public void toCommit(String communityId, String buildingId, String ownerId, String customerName, String customerPhone, String address, String quantity, String goodsId, String goodsName, String productPrice) {
        addRequest(new CommunityApi().createOrder(communityId,buildingId,ownerId,customerName,customerPhone,address,quantity,goodsId,goodsName,productPrice), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object object) {
                // On success the reply is parsed as a CpOrderBean and passed to presenter.toPay.
                if (isSuccess) {
                    Gson gson = new Gson();
                    CpOrderBean data = gson.fromJson(object.toString(), new TypeToken<CpOrderBean>() {
                    }.getType());
                    presenter.toPay(data);
                }else {
                    // A reply that exactly matches the unpaid-order message also opens the order
                    // list; every failure message is still shown as a toast.
                    if (object.toString().equals("有未支付订单")) {
                        presenter.openOrderList();
                    }
                    showMsg(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            // The overlay covers the request from start to finish, whether it succeeds or fails.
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
    public void toPayCpActivity(CpOrderBean cpOrderBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The order is passed under the key "Order", so CpOrderBean must be Serializable or
        // Parcelable for this putExtra overload.
        intent.putExtra("Order",cpOrderBean);
        intent.setClass(this, PayCpActivity.class);
        startActivity(intent);
    }

    @Override
    public void toCpOrderListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this,CpOrderListActivity.class);
        startActivity(intent);
    }


}
