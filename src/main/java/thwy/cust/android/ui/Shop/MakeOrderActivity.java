/*
 * Confirms a shop order before payment, showing the delivery address, store, cart lines, item
 * count and total, and taking a remark. ConfirmOrderPresenter reads the launching Intent and is
 * handed this activity as its ShopPayView. Address taps, the address manager's result and the
 * confirm button all go back to it. The default address comes from a network request whose result
 * is always passed on through onAddressSelected. toPay forwards the order to PayActivity and
 * closes this screen.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import app.shop.adapter.ShopCartRecyclerAdapter;

import app.community.CommunityApi;

import callback.RequestCallback;

import shop.contract.ShopAddressPickContract;

import app.databinding.LayoutShopMakeOrderBinding;

import app.shop.presenter.ConfirmOrderPresenter;

import com.google.gson.reflect.TypeToken;

import util.DensityUtil;

import app.shop.view.ShopPayView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.ui.Payment.PayActivity;

public class MakeOrderActivity extends thwy.cust.android.ui.Base.BaseActivity implements ShopPayView {
    private ShopAddressPickContract presenter;
    private ShopCartRecyclerAdapter cartAdapter;

    //实际付款金额
    private double amount;
    private LayoutShopMakeOrderBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // binding must exist before initData runs, because the ShopPayView methods here read it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_make_order);
        presenter = new ConfirmOrderPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.titleBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initRecyclerView() {
        cartAdapter = new ShopCartRecyclerAdapter(this);
        binding.cartList.setLayoutManager(new LinearLayoutManager(this));
        binding.cartList.setAdapter(cartAdapter);
    }

    @Override
    public void initListener() {
        //退出事件绑定
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectAddress();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // amount is the rounded total last stored by setTvAmout, or 0 if it was never
                // called.
                presenter.submitOrder(binding.remarkInput.getText().toString(), amount);
            }
        });
    }

    @Override
    public void toAddressManager() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(MakeOrderActivity.this, ShopAddressManagerActivity.class);
        // Request code 8 returns through onActivityResult, which passes every result to the
        // presenter without filtering.
        startActivityForResult(intent, 8);
    }

    @Override
    public void setTvUserNameText(String content) {
        binding.userNameText.setText(content);
    }

    @Override
    public void setTvPhoneText(String content) {
        binding.phoneText.setText(content);
    }

    @Override
    public void setTvShopAddressText(String content) {
        binding.shopAddressText.setText(content);
    }

    @Override
    public void exit() {
        this.finish();
    }

    @Override
    public void toPay(String goods, double amount, String subject, String bussId, String remark, String name, String payName, String mobile, int orderId) {
        //创建跳转意图
        Intent intent = new Intent();
        //防止出现两个相同activity 如果重复 将最上面的activity回收
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PayActivity.class);
        intent.putExtra("IsShop", true);
        //携带参数
        intent.putExtra("Goods", goods);
        intent.putExtra("Amount", amount);
        intent.putExtra("BussId", bussId);
        intent.putExtra("Subject", subject);
        intent.putExtra("Remark", remark);
        intent.putExtra("UserName", name);
        intent.putExtra("Address", payName);
        intent.putExtra("Mobile", mobile);
        // orderId travels under the "CorpId" key.
        intent.putExtra("CorpId", orderId);
        //开启意图
        startActivity(intent);
        // Finishing right after the start removes this screen from the back stack, so leaving
        // payment does not return here.
        finish();
    }

    @Override
    public void getDefaultShopAddress(String userId) {
        // A false status and a failed request both pass null to onAddressSelected, so the
        // presenter hears back in every case. On success the string form of data is parsed as JSON
        // into a ShopAddressBean.
        addRequest(new CommunityApi().getDefaultAddress(userId), new RequestCallback() {
            @Override
            protected void onData(boolean requestStatus, Object data) {
                if (!requestStatus) {
                    presenter.onAddressSelected((ShopAddressBean) null);
                    // With a false status, data itself is shown as the message.
                    showMsg(String.valueOf(data));
                    return;
                }
                Gson gson = new Gson();
                ShopAddressBean shopAddressBean = gson.fromJson(data.toString(), new TypeToken<ShopAddressBean>() {
                }.getType());
                presenter.onAddressSelected(shopAddressBean);
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetWorkError, String msg) {
                presenter.onAddressSelected((ShopAddressBean) null);
                showMsg(msg);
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
    public void setTvNumber(int number) {
        // For 3 items the text reads 共3件，.
        binding.numberText.setText("共" + number + "件，");
    }

    @Override
    public void setTvAmout(double amout) {
        // Rounds to two decimals by formatting and parsing back: 12.3456 becomes "12.35" and then
        // 12.35. Locale.US keeps the decimal point a dot; a comma locale would give "12,35", which
        // Double.valueOf rejects.
        double total = Double.valueOf(String.format(Locale.US, "%.2f", amout));
        this.amount = total;
        // The double is joined directly, so 10.0 shows as ￥10.0 and 12.30 as ￥12.3.
        binding.amountText.setText("￥" + total);
    }

    @Override
    public void setTvStoreName(String storeName) {
        binding.storeNameText.setText(storeName);
    }

    @Override
    public void setRvCartInfo(List<ShopCartInfoBean> shopCartInfoBeanList) {
        // cartAdapter is created in initRecyclerView, so this call must come after it.
        cartAdapter.setItems(shopCartInfoBeanList);
    }

    @Override
    public void setLlAddressInfo(boolean isVisibility) {
        binding.addressInfoLayout.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTvAddressNo(boolean isVisibility) {
        binding.addressNoText.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
