/*
 * Lists questionnaires in a paged, pull-to-refresh list and opens one in QuestionnaireActivity
 * when it is tapped. onCreate binds the layout and calls presenter.initPage, and onResume calls
 * presenter.loadUserInfo each time the screen comes back. loadQuestionnaireInfo fetches one page
 * and hands the parsed items and the page count to presenter.onQuestionnairesLoaded. getWaresList
 * and getaddWaresList pass a list to the adapter's set and add methods. Refresh and load-more
 * gestures go to the presenter, and both indicators are stopped when a request finishes.
 */
package thwy.cust.android.ui.Questionnaire;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import questionnaire.QuestionnaireAdapter;

import app.databinding.ActivityQuestionnaireListBinding;

import questionnaire3.QuestionnaireListContract;

import questionnaire2.QuestionnaireListPresenter;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import app.community.CommunityApi;

import callback.RequestCallback;

import thwy.cust.android.R;
import thwy.cust.android.bean.Questionnaire.QuestionnaireBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class QuestionnaireListActivity extends BaseActivity implements QuestionnaireListContract.QuestionnaireListView {
    private ActivityQuestionnaireListBinding binding;
    private QuestionnaireAdapter adapter;
    private QuestionnaireListContract.QuestionnairePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_list);
        presenter = new QuestionnaireListPresenter(this);
        presenter.initPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start and coming back from a
        // questionnaire.
        presenter.loadUserInfo();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        adapter = new QuestionnaireAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new QuestionnaireAdapter.QuestionnaireClickListener() {
            @Override
            public void onItemClick(QuestionnaireBean questionnaireBean) {
                // Null items are dropped here, so the presenter only receives a real bean.
                if (questionnaireBean != null) {
                    presenter.onItemClick(questionnaireBean);
                }
            }
        });
    }

    @Override
    public void toQuestionnaireDetail(QuestionnaireBean questionnaireBean) {
        Intent i = new Intent();
        // SINGLE_TOP reuses the detail screen if it is already on top instead of stacking a second
        // copy.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The detail screen receives the questionnaire's vote number under the extra key "VoteNo".
        i.putExtra("VoteNo", questionnaireBean.getVoteNo());
        i.setClass(this, QuestionnaireActivity.class);
        startActivity(i);
    }


    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only sends a request when the presenter reports further pages;
                // otherwise nothing is requested.
                if (presenter.hasMore()) {
                    presenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<QuestionnaireBean> questionnaireBeans) {
        adapter.addQuestionnaires(questionnaireBeans);
    }

    @Override
    public void getWaresList(List<QuestionnaireBean> questionnaireBeans) {
        adapter.setQuestionnaires(questionnaireBeans);
    }

    @Override
    public void loadQuestionnaireInfo(String strVeriyCode, String strType, int currPage, int pageSize) {
        addRequest(new CommunityApi().getQuestionnaireList(strVeriyCode, strType, currPage, pageSize), new RequestCallback() {
            @Override
            protected void onFailure(Throwable err, boolean isNetWorkErr, String errMsg) {
                QuestionnaireListActivity.this.showMsg(errMsg);
            }

            @Override
            protected void onRawResponse(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // The body must be a JSON object with an integer "PageCount" and a "data"
                    // value whose text is a JSON array of beans, e.g. {"PageCount":3,"data":[...]}
                    // yields that list and a page count of 3.
                    int pageCount = jsonObject.getInt("PageCount");
                    List<QuestionnaireBean> questionnaireBeans = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<QuestionnaireBean>>() {
                    }.getType());
                    presenter.onQuestionnairesLoaded(questionnaireBeans, pageCount);
                } catch (JSONException e) {
                    // A missing key or a body that is not an object ends up here, and the
                    // presenter is not called for that response.
                    QuestionnaireListActivity.this.showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped because this request serves refresh and load-more
                // alike.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            protected void onStart() {

            }


        });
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
    public void smartfinish() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
