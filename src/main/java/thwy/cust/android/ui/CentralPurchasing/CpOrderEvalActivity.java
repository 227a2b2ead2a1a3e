/*
 * Shows one purchased product and lets the user write and send an evaluation of its order.
 * onCreate inflates the binding and hands the launching Intent to an OrderEvaluateContract
 * presenter; initContent fills the image, title and price header. The send button passes the typed
 * text to the presenter's submitEvaluation. sendEval posts an order id and text through
 * CommunityApi, shows a spinner while the request runs and closes the screen once the server
 * reports success.
 */
package thwy.cust.android.ui.CentralPurchasing;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.squareup.picasso.Picasso;

import app.databinding.OrderEvalBinding;

import callback.RequestCallback;

import contract.OrderEvaluateContract;

import app.presenter.OrderEvaluatePresenter;

import app.community.CommunityApi;

import util.ImageTransform;
import util.StringUtils;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class CpOrderEvalActivity extends BaseActivity implements OrderEvaluateContract.View {
    private OrderEvalBinding binding;
    private OrderEvaluateContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initStatusBar();
        // The binding must exist before the presenter is created, because readIntent may call back
        // into initContent, which writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_order_eval);
        presenter = new OrderEvaluatePresenter(this);
        presenter.readIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable leftImg = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        leftImg.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F),
                (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeft.setCompoundDrawables(leftImg, null, null, null);
    }

    @Override
    public void initListener() {
        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnSendEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed exactly as typed, with no trimming or empty check here.
                presenter.submitEvaluation(binding.evalContent.getText().toString());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initContent(CpOrderBean bean) {
        // An empty image URL loads the bundled default picture directly. A non-empty one falls
        // back to that same picture if loading fails. Both paths go through ImageTransform and fit
        // the view.
        if(!StringUtils.isEmpty(bean.getProductSquareImage())) {
            Picasso.with(this).load(bean.getProductSquareImage())
                    .transform(new ImageTransform())
                    .error(R.mipmap.ic_default_adimage).fit()
                    .into(binding.goodImage);
        } else {
            Picasso.with(this).load(R.mipmap.ic_default_adimage)
                    .transform(new ImageTransform())
                    .fit().into(binding.goodImage);
        }
        binding.goodTitle.setText(bean.getProductName());
        // The price is prefixed with a yuan sign by string concatenation, which is why the text
        // lint warning is suppressed on this method.
        binding.goodAmount.setText("￥" + bean.getProductPrice());
    }

    @Override
    public void sendEval(String orderId, String content) {
        addRequest(new CommunityApi().evalOrder(orderId, content), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                // On success the server's message is shown and the screen closes. On a false
                // result the message is shown and the screen stays open, so the text can be sent
                // again.
                if(success) {
                    showMsg(data.toString());
                    finish();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable err, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                // The progress view is shown when the request starts and hidden again in onFinish,
                // whatever the outcome.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }
}
