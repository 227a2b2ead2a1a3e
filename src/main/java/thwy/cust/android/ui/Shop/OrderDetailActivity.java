/*
 * Shows one shop order: buyer name, phone and address, store, state, dates, signature, total and
 * the list of items. onCreate sets the binding, creates an OrderDetailPresenter with this activity
 * as its view and gives it the launching Intent, which MyOrderActivity fills with an OrderId
 * extra. getShopOrderDetail fetches the order and passes the parsed bean, or null on failure, to
 * presenter.showDetail. The set* methods are the OrderDetailView callbacks that fill each field.
 */
package thwy.cust.android.ui.Shop;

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

import app.shop.adapter.ShopOrderItemAdapter;
import app.databinding.ShopOrderDetailBinding;
import app.community.CommunityApi;
import app.shop.presenter.OrderDetailPresenter;
import app.shop.view.OrderDetailView;
import callback.RequestCallback;
import com.google.gson.reflect.TypeToken;
import shop.contract.ShopOrderDetailContract;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderDetailBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {
    private ShopOrderDetailBinding binding;
    private ShopOrderItemAdapter adapter;
    private ShopOrderDetailContract presenter;

    /**
     * Holds the order total after setTvAmout rounds it to two decimals.
     */
    private double amount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_order_detail);
        presenter=new OrderDetailPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public void initRecyclerView() {
        adapter = new ShopOrderItemAdapter(this);
        // The default LinearLayoutManager lays the order items out vertically.
        binding.rvCartInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCartInfo.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTvUserName(String name) {
        binding.tvUsername.setText(name);
    }

    @Override
    public void setTvPhone(String phone) {
        binding.tvPhone.setText(phone);
    }

    @Override
    public void setTvShopAddress(String shopAddress) {
        binding.tvAddress.setText(shopAddress);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void getShopOrderDetail(String orderId) {
        addRequest(new CommunityApi().getOrderDetail(orderId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                Gson g_son =new Gson();
                // Parses the payload's string form into a single ShopOrderDetailBean, which the
                // presenter spreads over the set* callbacks.
                ShopOrderDetailBean bean =g_son.fromJson(data.toString(), new TypeToken<ShopOrderDetailBean>(){}.getType());
                presenter.showDetail(bean);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                // Null tells the presenter the detail could not be loaded, and it is passed before
                // the error toast.
                presenter.showDetail(null);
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
    public void setTvAmout(double amount) {
        // Rounds to two decimals by formatting and re-parsing. Locale.US forces a '.' separator so
        // that Double.valueOf can read the text back; for example, 3.14159 becomes "3.14" and then
        // 3.14.
        this.amount=Double.valueOf(String.format(Locale.US, "%.2f", amount));
        // Concatenating a double drops trailing zeros after the first decimal, so 5.50 shows as
        // ￥5.5 and 5 shows as ￥5.0.
        binding.tvSumAmount.setText("￥"+this.amount);
    }

    @Override
    public void setTvReceiptDate(String date) {
        binding.tvReceiptDate.setText(date);
    }

    @Override
    public void setTvPayDate(String date) {
        binding.tvPayDate.setText(date);
    }

    @Override
    public void setTvReceiptSign(String sign) {
        binding.tvReceiptSign.setText(sign);
    }

    @Override
    public void setTvState(String state) {
        binding.tvState.setText(state);
    }

    @Override
    public void setTvStoreName(String storeName) {
        binding.tvStoreName.setText(storeName);
    }

    @Override
    public void setRvCartInfo(List<ShopOrderItemBean> items) {
        adapter.setItems(items);
    }

}
