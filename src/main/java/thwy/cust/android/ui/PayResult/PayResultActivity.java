/*
 * Shows the outcome of a payment. onCreate sets the layout and builds the component from the app
 * component, an ActivityModule and a PayResultModule that holds this activity as the view. It then
 * takes the presenter and passes it the launch intent. The presenter drives every setter below:
 * title bar, back listener, phone text, result graphic, time, tips, and result text and colour.
 * Result types 1 to 6 choose the tips and the result text.
 */
package thwy.cust.android.ui.PayResult;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.ActivityPayResultBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class PayResultActivity extends BaseActivity implements PayResultContract.View2 {

    private ActivityPayResultBinding binding;

    private PayResultContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must be set before the presenter is created, because handleIntent
        // immediately calls the setters that use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payresult);
        // All three builder calls are required, otherwise build throws IllegalStateException.
        PayResultComponent component = DaggerPayResultComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .payResultModule(new PayResultModule(this))
                .build();
        component.inject(this);
        // The presenter is tied to this activity through the PayResultModule created above, so its
        // view callbacks land here.
        presenter = component.getPresenter();
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable dr = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Bounds are set first because setCompoundDrawables draws with them, giving a 20dp square.
        dr.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(dr, null, null, null);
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
    public void setTvTelText(String text) {
        binding.tvTel.setText(text);
    }

    @Override
    public void showResultView(int resultType) {
        binding.resultView.setResultType(resultType);
    }

    @Override
    public void showResultTime(String time) {
        binding.tvTime.setText(time);
    }

    @Override
    public void setTvTipsText(int resultType) {
        // Starts as an empty string, so a type outside 1 to 6 clears the tips text. One example is
        // the 0 the presenter reads when the intent has no "type" extra.
        String tips = "";
        switch (resultType) {
            case 1: tips = getString(R.string.pay_success_tips); break;
            case 2: tips = getString(R.string.pay_wait_tips); break;
            case 3: tips = getString(R.string.pay_fail_tips); break;
            case 4: tips = getString(R.string.pay_lock_tips); break;
            case 5: tips = getString(R.string.pay_err_tips); break;
            case 6: tips = getString(R.string.pay_cancel_tips); break;
        }
        binding.tvTips.setText(tips);
    }

    @Override
    public void setTvResultTextColor(boolean isSuccess) {
        // Blue marks success. All other outcomes use red.
        if(isSuccess) {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_blue));
        } else {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_red));
        }
    }

    @Override
    public void setTvResultText(String text) {
        binding.tvResult.setText(text);
    }
}
