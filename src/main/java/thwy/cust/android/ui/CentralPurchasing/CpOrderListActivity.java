/*
 * Lists the user's purchase orders under five status tabs, with pull-to-refresh and paging, and
 * runs per-order actions: pay, confirm receipt, delete, evaluate and open detail. The
 * OrderListContract presenter holds the tab and page state; this activity supplies the view
 * methods it works through. loadCpOrderInfo fetches one page and passes the parsed rows and page
 * count to onOrdersLoaded. getWaresList replaces the adapter's rows and getaddWaresList appends
 * them. Confirm and delete go out through confirmOrder and delOrder, and each ends by asking the
 * presenter to refresh. The CpOrderAdapter reports row button taps back to this activity as its
 * listener.
 */
package thwy.cust.android.ui.CentralPurchasing;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.google.gson.reflect.TypeToken;

import app.purchase.CpOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OrderListBinding;

import app.community.CommunityApi;

import callback.RequestCallback;

import contract.OrderListContract;

import app.presenter.OrderListPresenter;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Payment.PayCpActivity;

public class CpOrderListActivity extends BaseActivity implements CpOrderAdapter.OrderActionListener, OrderListContract.View {
    private OrderListBinding binding;
    private CpOrderAdapter adapter;
    private OrderListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_order_list);
        presenter = new OrderListPresenter(this);
        // start runs once, after the binding exists. onResume then calls refresh, so the list
        // reloads on first show and again whenever the user comes back from the pay, product or
        // evaluation screens.
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    public void initTitleBar() {
        Drawable leftImg = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Bounds are set before setCompoundDrawables, which otherwise would give the back icon no
        // size.
        leftImg.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(leftImg, null, null, null);
    }

    @Override
    public void initListView() {
        // The adapter's listener is this activity, so the pay, confirm, delete and evaluate taps
        // on a row land in the handlers below.
        adapter = new CpOrderAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void toOrderDetail(CpOrderBean cpOrder) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the product screen if it is already on top instead of stacking a
        // second copy. The order travels under the key Goods, so the bean is sent as an Intent
        // extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Goods", cpOrder);
        intent.setClass(this, CpProductActivity.class);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.allTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab sends a fixed index to the presenter, from 1 for allTab through 5 for
                // waitEvaluationTab.
                presenter.selectTab(1);
            }
        });
        binding.waitPayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(2);
            }
        });
        binding.waitDeliverTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(3);
            }
        });
        binding.waitGoodsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(4);
            }
        });
        binding.waitEvaluationTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(5);
            }
        });
    }

    private void startPayActivity(CpOrderBean bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The order is passed under the key Order, the same key onEvalClick uses for the
        // evaluation screen.
        intent.putExtra("Order", bean);
        intent.setClass(CpOrderListActivity.this, PayCpActivity.class);
        startActivity(intent);
    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When canLoadMore is false no request is made, so nothing on this path calls
                // finishLoadMore; smartfinish is the view method that closes the footer without a
                // request.
                if(presenter.canLoadMore()) {
                    presenter.loadNextPage();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<CpOrderBean> datas) {
        adapter.addOrders(datas);
    }

    @Override
    public void getWaresList(List<CpOrderBean> datas) {
        adapter.setOrders(datas);
    }

    @Override
    public void loadCpOrderInfo(String merchantDetailId, String orderStatus, int pageNo, int pageSize) {
        addRequest(new CommunityApi().getOrderListByStatus(merchantDetailId, orderStatus, pageNo, pageSize), new RequestCallback() {

            @Override
            protected void onFailure(Throwable err, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRawResponse(String return_msg) {
                try {
                    JSONObject jsonObject = new JSONObject(return_msg);
                    // A missing "PageCount" or "data" key, or a body that is not JSON, throws
                    // JSONException. The user is then told, a first page clears the list, and
                    // onFinish still stops the spinners.
                    int pageCount = jsonObject.getInt("PageCount");
                    // The rows arrive as a JSON string under data. Gson needs a TypeToken to build
                    // a List of CpOrderBean, because a generic list type cannot be given as a
                    // plain class.
                    List<CpOrderBean> datas = new Gson().fromJson(jsonObject.getString("data"),
                            new TypeToken<List<CpOrderBean>>(){}.getType());
                    // The page count goes to the presenter together with the rows, so page limits
                    // are judged there and not in this callback.
                    presenter.onOrdersLoaded(datas, pageCount);
                } catch (JSONException e) {
                    showMsg("获取订单失败");
                    // Only a failed first page empties the list. A failed later page keeps the
                    // rows already shown, so the user can pull to load it again.
                    if (pageNo == 1) {
                        adapter.setOrders(new ArrayList<CpOrderBean>());
                    }
                }
            }

            @Override
            protected void onRequestStart() { }

            @Override
            protected void onFinish() {
                // Both the footer and the header are closed, because this callback does not know
                // whether a refresh or a load-more started the request.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void smartfinish() {
        // Stops both refresh indicators, for cases where the presenter ends a load without a
        // network request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onPayOrderClick(CpOrderBean bean) {
        startPayActivity(bean);
    }

    @Override
    public void onConfirmOrderClick(CpOrderBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CpOrderListActivity.this);
        builder.setTitle("提示");
        builder.setMessage("确认收货吗?");
        // Choosing 确定 confirms receipt of this order by its id; 取消 only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.confirmOrder(bean.getId());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onDelOrderClick(CpOrderBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CpOrderListActivity.this);
        builder.setTitle("提示");
        builder.setMessage("确认删除订单?");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Deletion uses the order's id and starts only after the user confirms in the
                // dialog.
                presenter.deleteOrder(bean.getId());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void delOrder(String orderId) {
        addRequest(new CommunityApi().deleteOrder(orderId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                // Only a false result is reported, with a fixed message. The list is refreshed
                // whether or not the delete succeeded, so it shows the server's state either way.
                if (!success) {
                    showMsg("删除失败");
                }
                presenter.refresh();
            }

            @Override
            protected void onFailure(Throwable err, boolean success, String msg) {
                showMsg(msg);
                presenter.refresh();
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
    public void confirmOrder(String orderId) {
        addRequest(new CommunityApi().confirmOrder(orderId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                // Any response, and any failure below, reloads the list, so the order statuses
                // shown always come from the server.
                presenter.refresh();
            }

            @Override
            protected void onFailure(Throwable err, boolean success, String msg) {
                showMsg(msg);
                presenter.refresh();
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
    public void setTvAllTextColor(int color) {
        // Every tab color setter takes a color resource id, not an ARGB value, and resolves it
        // through ContextCompat.getColor; a raw color int would fail the resource lookup.
        binding.allText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineAllBackground(int color) {
        binding.lineAll.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvWaitPayTextColor(int color) {
        binding.waitPayText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineWaitPayBackground(int color) {
        binding.lineWaitPay.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvWaitDeliverTextColor(int color) {
        binding.waitDeliverText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineWaitDeliverBackground(int color) {
        binding.lineWaitDeliver.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvWaitGoodsTextColor(int color) {
        binding.waitGoodsText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineWaitGoodsBackground(int color) {
        binding.lineWaitGoods.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvWaitEvaluationTextColor(int color) {
        binding.waitEvaluationText.setTextColor(ContextCompat.getColor(this, color));

    }

    @Override
    public void setLineWaitEvaluationBackground(int color) {
        binding.lineWaitEvaluation.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void exit() {
        // Gives holders of the View interface a way to close this screen.
        finish();
    }

    @Override
    public void onEvalClick(CpOrderBean bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Order", bean);
        // The evaluation screen receives the order under the key Order. SINGLE_TOP stops a second
        // copy from stacking if that screen is already on top.
        intent.setClass(CpOrderListActivity.this, CpOrderEvalActivity.class);
        startActivity(intent);
    }
}
