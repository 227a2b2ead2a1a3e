package thwy.cust.android.ui.Coming;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.coming.contract.ComingSignUpContract;
import app.coming.presenter.ComingSignUpPresenter;
import app.community.CommunityApi;
import app.databinding.ActivityComingBmBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

/**
 * Sign-up form for one event (name, phone, number of people, remark). Opened from the event
 * detail with the event under "ComingBean"; after a sign-up the form gives way to the success
 * panel.
 */
public class ComingBmActivity extends BaseActivity implements ComingSignUpContract.View2 {
    private ActivityComingBmBinding binding;
    private ComingSignUpContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coming_bm);
        presenter = new ComingSignUpPresenter(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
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
        binding.btnBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.signUp(binding.etName.getText().toString().trim(),
                        binding.etPhone.getText().toString().trim(),
                        binding.etCount.getText().toString().trim(),
                        binding.etRemark.getText().toString().trim());
            }
        });
    }

    @Override
    public void initContent(ComingBean bean) {
        binding.tvComingTitle.setText(bean.getComingTitle());
        if (!StringUtils.isEmpty(bean.getBeginDate())) {
            binding.tvComingTime.setText(bean.getBeginDate().contains("/") ?
                    DateUtils.formatDate(bean.getBeginDate(), "yyyy/M/d hh:mm:ss", "yyyy年MM月dd日") :
                    DateUtils.formatDate(bean.getBeginDate(), "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日"));
        }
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
    public void getComingBm(String name, String constact, String compere, String other, String userID, String CommID,
                            String CommunitID, String RoomID, String ComingID) {
        addRequest(new CommunityApi().applyComing(name, constact, compere, other, userID, CommID, CommunitID, RoomID,
                ComingID), new RequestCallback() {
            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    presenter.init();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showSuccess() {
        binding.llComingBox.setVisibility(View.GONE);
        binding.llComingSuccess.setVisibility(View.VISIBLE);
    }
}
