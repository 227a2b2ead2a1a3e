package thwy.cust.android.ui.CheckIn;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.community.CommunityApi;
import app.databinding.ActivityCheckInBinding;
import app.databinding.DialogScoreSigninBinding;
import app.score.ScorePresenter;
import app.score.contract.TalteMex;
import callback.RequestCallback;

import thwy.cust.android.R;
import thwy.cust.android.bean.myScore.PointBean;
import thwy.cust.android.ui.Base.BaseActivity;

import util.StringUtils;

/**
 * Daily check-in: the point balance, a seven-day strip of the days checked in one after another,
 * and the check-in button. A check-in is confirmed in the dialog_score_signin dialog.
 */
public class CheckInActivity extends BaseActivity implements TalteMex.View2 {

    private ActivityCheckInBinding binding;
    private TalteMex.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in);
        presenter = new ScorePresenter(this);
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        binding.tvTitle.setText("每日签到");
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkIn();
            }
        });
    }

    @Override
    public void exit() {
        showMsg("请先登录");
        finish();
    }

    @Override
    public void getSomeScore(String userId) {
        addRequest(new CommunityApi().getSomePointBalance(userId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (!success) {
                    showMsg(data.toString());
                    return;
                }
                try {
                    JSONObject balance = new JSONObject(data.toString());
                    List<PointBean> points = new Gson().fromJson(balance.optString("List", "[]"),
                            new TypeToken<List<PointBean>>() {
                            }.getType());
                    presenter.setScoreValue(balance.optInt("Total"), balance.optString("PointName", "积分"),
                            balance.optInt("IsPositive"), points);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean onNet, String msg) {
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
    public void dailyCheckIn(String commNum, String commId, String userId) {
        addRequest(new CommunityApi().dailyCheckIn(commNum, commId, userId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    showSignInDialog(data.toString());
                    presenter.loadScore();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean onNet, String msg) {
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

    /**
     * message: what the server said about the check-in, e.g. the points it gave.
     */
    private void showSignInDialog(String message) {
        final Dialog dialog = new Dialog(this);
        DialogScoreSigninBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_score_signin, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvSignScore.setText(StringUtils.isEmpty(message) ? "签到成功" : "签到成功 " + message);
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void setSomeScoreValue(int total, String pointName, int isPositive, List<PointBean> pointList) {
        binding.tvNumScore.setText(total + pointName);
        int days = pointList == null ? 0 : pointList.size();
        binding.tvDays.setText("已连续签到" + days + "天");
        TextView[] dayViews = {binding.ivDay1, binding.ivDay2, binding.ivDay3, binding.ivDay4,
                binding.ivDay5, binding.ivDay6, binding.ivDay7};
        View[] dayLayouts = {binding.llDay1, binding.llDay2, binding.llDay3, binding.llDay4,
                binding.llDay5, binding.llDay6, binding.llDay7};
        for (int i = 0; i < dayViews.length; i++) {
            boolean done = i < days;
            dayViews[i].setText(done ? "+" + pointList.get(i).getPresentedPoints() : "第" + (i + 1) + "天");
            dayLayouts[i].setSelected(done);
        }
        boolean checkedToday = isPositive == 1;
        binding.btnNext.setEnabled(!checkedToday);
        binding.btnNext.setText(checkedToday ? "今日已签到" : "签到");
    }
}
