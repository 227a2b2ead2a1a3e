package thwy.cust.android.ui.Coming;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import app.coming.contract.ComingDetailContract;
import app.coming.presenter.ComingDetailPresenter;
import app.community.CommunityApi;
import app.databinding.ActivityComingDetailBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

/**
 * One community event: its picture, title, date, read and sign-up counts, the web page that
 * describes it, and the sign-up button. Opened with the event's id under "ComingId".
 */
public class ComingDetailActivity extends BaseActivity implements ComingDetailContract.View2 {
    private ActivityComingDetailBinding binding;
    private ComingDetailContract.Presenter presenter;
    // The event as last loaded; the sign-up button hands it on to the sign-up screen.
    private ComingBean coming;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coming_detail);
        presenter = new ComingDetailPresenter(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after coming back from the sign-up screen, so the count includes a new sign-up.
        presenter.loadStatistics();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openSignUp(coming);
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void initContent(ComingBean bean) {
        coming = bean;
        if (!StringUtils.isEmpty(bean.getComingRectangleImage())) {
            Picasso.with(this).load(bean.getComingRectangleImage())
                    .placeholder(R.mipmap.loading).error(R.mipmap.ic_default_adimage).into(binding.ivComing);
        } else {
            binding.ivComing.setImageResource(R.mipmap.ic_default_adimage);
        }
        binding.tvComingTitle.setText(bean.getComingTitle());
        // Same date forms as the event list: "yyyy/M/d ..." or "yyyy-MM-dd ...".
        if (!StringUtils.isEmpty(bean.getBeginDate())) {
            binding.tvComingTime.setText(bean.getBeginDate().contains("/") ?
                    DateUtils.formatDate(bean.getBeginDate(), "yyyy/M/d hh:mm:ss", "yyyy年MM月dd日") :
                    DateUtils.formatDate(bean.getBeginDate(), "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日"));
        }
        binding.tvReadCount.setText(bean.getReadCount() + "人参与");
        binding.tvBmCount.setText("已报名" + bean.getBmCount() + "/" + bean.getComingCount());
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void setBmCount(String Count, boolean isOver) {
        binding.tvBmCount.setText("已报名" + Count + (coming == null ? "" : "/" + coming.getComingCount()));
        if (isOver) {
            setBtBm(false, R.drawable.coming_gray_bg, "报名已结束");
        }
    }

    @Override
    public void setBtBm(boolean isWrite, int drawableId, String BtStr) {
        binding.btnBm.setEnabled(isWrite);
        binding.btnBm.setBackgroundResource(drawableId);
        binding.btnBm.setText(BtStr);
    }

    @Override
    public void toComingBmActivity(ComingBean bean) {
        Intent intent = new Intent();
        intent.setClass(this, ComingBmActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // ComingSignUpPresenter reads the event under this key.
        intent.putExtra("ComingBean", bean);
        startActivity(intent);
    }

    @Override
    public void loadComingDetail(String comingID) {
        addRequest(new CommunityApi().getComingDetail(comingID), new RequestCallback() {
            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    ComingBean bean = new Gson().fromJson(data.toString(), ComingBean.class);
                    if (bean != null) {
                        presenter.showDetail(bean);
                    }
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
    public void GetComingBmStatistics(String userID, String comingID) {
        addRequest(new CommunityApi().getComingStatistics(userID, comingID), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    try {
                        // {"BmCount":"12","IsOver":"进行中"}: how many have signed up, and the
                        // event's state in the same words as ComingBean's IsOver.
                        JSONObject statistics = new JSONObject(data.toString());
                        presenter.updateBmCount(statistics.optString("BmCount"),
                                "已结束".equals(statistics.optString("IsOver")));
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
            }
        });
    }

    @Override
    public void addRead(String comingID, String userID) {
        // The read count is only counted up; the reply is not shown.
        addRequest(new CommunityApi().addComingReadCount(userID, comingID), new RequestCallback() {
        });
    }
}
