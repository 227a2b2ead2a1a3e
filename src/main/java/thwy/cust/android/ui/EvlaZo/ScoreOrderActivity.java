/*
 * Lists the user's points exchange orders in a vertical list with pull-to-refresh and load-more,
 * and lets the user confirm receipt of an order. A ScoreOrderListPresenter is built around the
 * activity. loadScoreOrders fetches one page of orders by user id and returns the parsed orders
 * and the page count through onOrdersLoaded. Tapping an order opens a confirmation dialog, and
 * accepting it passes the order to presenter.onConfirmOrder. confirOrder posts the receipt
 * confirmation and calls presenter.loadUser when it succeeds.
 */
package thwy.cust.android.ui.EvlaZo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.evlazo.ScoreOrderAdapter;

import app.databinding.ScoreOrderBinding;

import app.community.CommunityApi;

import callback.RequestCallback;

import score.contract.ScoreOrderListContract;

import score.presenter.ScoreOrderListPresenter;

import util.DensityUtil;
import util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.EvlaZo.ScoreOrderBean;
import thwy.cust.android.ui.Base.BaseActivity;

/*
兑换订单
 */
public class ScoreOrderActivity extends BaseActivity implements ScoreOrderListContract.View2{

    private ScoreOrderListContract.Presenter presenter;
    private ScoreOrderBinding binding;
    private ScoreOrderAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this,R.layout.layout_score_order);
        presenter=new ScoreOrderListPresenter(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable drawableL = ContextCompat.getDrawable(this, R.mipmap.title_back_white);//左侧
        // Only a non-null drawable gets bounds; setCompoundDrawables accepts null and then shows
        // no left icon.
        if (drawableL!=null) {
            drawableL.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        }
        binding.tvTitleLeft.setCompoundDrawables(drawableL, null, null, null);// 画在左边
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
    public void initListView() {
        // The adapter exists only after this runs, so the list callbacks below depend on
        // initListView having been called first.
        adapter = new ScoreOrderAdapter(this);
        //给RecyclerView设置适配器
        binding.scoreView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.scoreView.setAdapter(adapter);
        adapter.setItemClickListener(new ScoreOrderAdapter.ScoreOrderClickListener() {
            @Override
            public void onItemClick(final ScoreOrderBean data) {
                // Taps on rows without data are ignored.
                if (null != data) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(ScoreOrderActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确定要收货吗？");
                    // Only the positive button passes the order on to the presenter.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.onConfirmOrder(data);
                        }
                    });
                    // The cancel handler does nothing, so the dialog simply dismisses.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });
    }

    @Override
    public void confirOrder(ScoreOrderBean data) {
        // The response message is shown whatever the outcome; only a success triggers
        // presenter.loadUser.
        addRequest(new CommunityApi().confirmScoreReceipt(data), new RequestCallback() {
            @Override
            protected void onFailure(Throwable t, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onData(boolean success, Object obj) {
                super.onData(success, obj);
                showMsg(obj.toString());
                if (success){
                    presenter.loadUser();
                }
            }

            @Override
            protected void onRequestStart() {
                // The progress overlay covers the confirmation request until onFinish hides it.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void exit() {
        // Closes without a toast, unlike the exit methods of the goods and address screens.
        finish();
    }

    @Override
    public void initSmart() {
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the next page only when the presenter reports that pages
                // remain.
                if (presenter.checkHasMore()) {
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
    public void getaddWaresList(List<ScoreOrderBean> data) {
        adapter.addOrders(data);
    }

    @Override
    public void getWaresList(List<ScoreOrderBean> data) {
        adapter.setOrders(data);
    }

    @Override
    public void loadScoreOrders(String userId, final int page, int itemSum) {
        // Uses the same body shape as the goods list. For example, {"PageCount":2,"data":[...]}
        // gives pages = 2 and a ScoreOrderBean list parsed by Gson.
        addRequest(new CommunityApi().getAllScoreOrders(userId,page,itemSum), new RequestCallback() {
            @Override
            protected void onFailure(Throwable t, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRawResponse(String raw) {
                try {
                    JSONObject object = new JSONObject(raw);
                    // PageCount is required. If it is missing or not numeric, getInt throws, the
                    // catch shows a message, and the presenter receives nothing for this page.
                    int pages = object.getInt("PageCount");

                    List<ScoreOrderBean> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<ScoreOrderBean>>() {
                    }.getType());
                    presenter.onOrdersLoaded(list,pages);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
                // Both animations are finished whichever gesture, refresh or load-more, started
                // this request.
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void smartfinish() {
        // Stops both animations directly, without going through a request.
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }
}
