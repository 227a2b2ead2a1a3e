/*
 * Shows the exchange confirmation for one points item: its picture, name and price, the delivery
 * phone and address, and a pay button. A ScoreConfirmPresenter is built around the activity and
 * given the launching intent. The view methods fill these fields, submit the exchange through
 * CommunityApi.exchangePoints, and open the exchange orders screen. Pay sends whatever phone and
 * address text is on screen at that moment.
 */
package thwy.cust.android.ui.EvlaZo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.squareup.picasso.Picasso;

import app.shop.adapter.ShopOrderAdapter;

import app.databinding.ActivityScoreOrderAddressBinding;

import app.community.CommunityApi;

import callback.RequestCallback;

import score.contract.ScoreConfirmContract;

import score.presenter.ScoreConfirmPresenter;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class ScoreAdressActivity extends BaseActivity implements ScoreConfirmContract.View2{

    private ScoreConfirmContract.Presenter presenter;
    private ShopOrderAdapter dataHolder;
    private ActivityScoreOrderAddressBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_score_order_address);
        presenter = new ScoreConfirmPresenter(this);
        // The intent carries the ScoreBean under "Goods", put there by
        // GoodActivity.toScoreAddressActivity.
        presenter.init(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawableL = ContextCompat.getDrawable(this, R.mipmap.title_back_white);//左侧
        drawableL.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawableL, null, null, null);// 画在左边
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text currently displayed, so the values last set through
                // setTvPhoneText and setTvAddressText are what get submitted.
                presenter.pay(binding.tvPhone.getText().toString(),binding.tvAddress.getText().toString());
            }
        });
    }

    @Override
    public void setTvPhoneText(String phone) {
        binding.tvPhone.setText(phone);
    }

    @Override
    public void setTvAddressText(String address) {
        binding.tvAddress.setText(address);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setGoodsDetail(ScoreBean data) {
        // The image field may hold several comma-separated URLs, and only the first is shown;
        // "a.jpg,b.jpg" shows a.jpg. An empty field becomes a one-element array holding "", which
        // leads to the default image. So does a field that starts with a comma.
        String[] urlImage = StringUtils.isEmpty(data.getGoodImage())?new String[]{""}:data.getGoodImage().split(",");
        String url = urlImage[0];
        if (!StringUtils.isEmpty(url))
            Picasso.with(this)
                    .load(url)
                    .placeholder(R.mipmap.ic_default_adimage)
                    .fit()
                    .into(binding.ivGoods);
        else
            Picasso.with(this)
                    .load(R.mipmap.ic_default_adimage)
                    .fit()
                    .into(binding.ivGoods);
        binding.tvGoodsName.setText(data.getGoodName());
        // The points unit is appended to the price, so 500 is shown as 500积分.
        binding.tvGoodsPrice.setText(data.getGoodPrice()+"积分");
    }

    @Override
    public void exit() {
        ToastUtils.show(this,"获取信息失败");
        finish();
    }

    @Override
    public void toPay(String goodsId, String recipient, String telephone, String address, String createdId, String createdName, String remark) {
        addRequest(new CommunityApi().exchangePoints(goodsId, recipient, telephone, address, createdId, createdName, remark), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object obj) {
                // The response message is shown in both cases; only a successful exchange moves on
                // through onOrderList.
                if (success){
                    presenter.onOrderList();
                }
                showMsg(obj.toString());

            }

            @Override
            protected void onFailure(Throwable t, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                // The progress overlay covers the exchange request until onFinish hides it.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void toScoreOrderActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // SINGLE_TOP reuses an orders screen that is already on top instead of stacking another.
        intent.setClass(this, ScoreOrderActivity.class);
        startActivity(intent);
    }
}
