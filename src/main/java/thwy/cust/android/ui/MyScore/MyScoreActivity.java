/*
 * Shows the signed-in user's point balance and a paged point history in a list with
 * pull-to-refresh and load-more. onCreate binds the layout, creates the presenter and asks it to
 * set up the page. onResume asks it to reload the user info each time the screen comes back. The
 * request methods here fetch from CommunityApi and hand parsed results back to the presenter
 * through showScore and onWaresLoaded. The setters and list methods implement the view side of the
 * contract for the presenter to drive.
 */
package thwy.cust.android.ui.MyScore;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import adapter.MyScoreAdapter;
import callback.RequestCallback;
import app.community.CommunityApi;
import app.databinding.ActivityMyScoreBinding;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import taltemex.MyTalteMex;
import scorepresenter.MyScorePresenterImpl;
import util.DensityUtil;
import util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.myScore.MyScoreBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class MyScoreActivity extends BaseActivity implements MyTalteMex.MyScoreView {

    private ActivityMyScoreBinding binding;
    private MyTalteMex.MyScorePresenter presenter;
    private MyScoreAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_score);
        // The binding is assigned before the presenter exists, so any view method the presenter
        // reaches during initPage already has views to write to.
        presenter = new MyScorePresenterImpl(this);
        presenter.initPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just on creation, so the header and balance are fetched
        // again when the user returns from another screen.
        presenter.loadUserInfo();
    }

    @Override
    public void initTitleBar() {
        //顶部
        Drawable drawable_left = ContextCompat.getDrawable(this, R.mipmap.bk);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
        // explicitly to a 20dp square converted to pixels for this screen's density.
        drawable_left.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.backText.setCompoundDrawables(drawable_left, null, null, null);
    }

    @Override
    public void setCivHeadErroImage(int header) {
        // Loads a drawable resource id into the head image. If Picasso fails, the my_head image is
        // shown instead, the same fallback setCivHeadImage uses for URLs.
        Picasso.with(this).load(header).error(R.mipmap.my_head).into(binding.headImage);
    }

    @Override
    public void setCivHeadImage(String image) {
        Picasso.with(this).load(image).error(R.mipmap.my_head).into(binding.headImage);
    }

    @Override
    public void setTvUserNameText(String userName) {
        binding.userNameText.setText(userName);
    }

    @Override
    public void setTvHouseAddrText(String addr) {
        binding.houseAddrText.setText(addr);
    }

    @Override
    public void setMyScoreText(String myScore) {
        binding.scoreText.setText(myScore);
    }

    @Override
    public void getMyCurrScore(String UserId) {
        // Fetches the balance for the given user. The progress overlay is shown when the request
        // starts and hidden in onFinish.
        addRequest(new CommunityApi().getPointBalance(UserId), new RequestCallback() {
            @Override
            protected void onData(boolean b, Object o) {
                super.onData(b, o);
                if (b){
                    try {
                        JSONObject object = new JSONObject(o.toString());
                        // optInt yields 0 when PointBalance is absent or not numeric, so a
                        // well-formed reply without a usable value shows a zero balance rather
                        // than an error.
                        int pointBalance = object.optInt("PointBalance");
                        presenter.showScore(pointBalance);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMsg("数据解析失败");
                    }
                }else {
                    // When the request reports b as false, the payload's text is shown to the user
                    // as the message.
                    showMsg(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);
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
    public void initListView() {
        adapter = new MyScoreAdapter(this);
        binding.scoreList.setLayoutManager(new LinearLayoutManager(this));
        binding.scoreList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more only asks the presenter for the next page while it reports that more
                // pages remain.
                if (presenter.hasMore()) {
                    presenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<MyScoreBean> mWaresList) {
        // addList appends another page to the adapter. getWaresList below replaces the whole list
        // with setList.
        adapter.addList(mWaresList);
    }

    @Override
    public void getWaresList(List<MyScoreBean> mWaresList) {
        adapter.setList(mWaresList);
    }

    @Override
    public void loadScoreInfo(String UserId, int index, int rownum) {
        // Requests one page of history, with index and rownum passed unchanged to getPointHistory.
        // No progress overlay is shown here; the refresh layout's own indicator is the only
        // feedback.
        addRequest(new CommunityApi().getPointHistory(UserId, index, rownum), new RequestCallback() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
                // Both indicators are finished because the same request serves pull-to-refresh and
                // load-more, and this callback does not know which one started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);
            }

            @Override
            protected void onRawResponse(String result) {
                try {
                    JSONObject jb = new JSONObject(result);
                    // getInt and getString throw JSONException when PageCount or data is missing.
                    // That lands in the catch below and shows the parse-failure toast.
                    int pageCount = jb.getInt("PageCount");
                    Gson gson = new Gson();
                    // The TypeToken keeps the List<MyScoreBean> element type at runtime, so Gson
                    // builds beans rather than generic maps. The data array is read back as a
                    // string and parsed a second time by Gson.
                    List<MyScoreBean> list = gson.fromJson(jb.getString("data"), new TypeToken<List<MyScoreBean>>() {
                    }.getType());

                    presenter.onWaresLoaded(list, pageCount);

                } catch (JSONException e) {
                    e.printStackTrace();
                    showMsg("数据解析失败");
                }
            }
        });
    }

    @Override
    public void showMsg(String str) {
        ToastUtils.show(this, str);
    }

    @Override
    public void smartfinish() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }
}
