/*
 * Shows a user's shop orders in a pull-to-refresh list with five status tabs, and turns order
 * actions into other screens or server calls. onCreate sets up the data binding, creates an
 * OrderListPresenter with this activity as its view, and hands it the launching Intent. The init*,
 * set*, getOrderData and enableLoadMore methods are OrderListView callbacks that are invoked from
 * outside this class. Server results flow back through presenter.showOrders or presenter.refresh.
 * Row events from ShopOrderAdapter go either to the presenter or straight to another activity, and
 * onResume restarts a refresh each time the screen returns to the foreground.
 */
package thwy.cust.android.ui.Shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import java.util.List;

import app.shop.adapter.ShopOrderAdapter;
import app.databinding.MyOrderBinding;
import app.community.CommunityApi;
import app.shop.presenter.OrderListPresenter;
import app.shop.view.OrderListView;
import callback.RequestCallback;
import com.google.gson.reflect.TypeToken;
import shop.contract.ShopOrderContract;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.Payment.PayActivity;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity implements ShopOrderAdapter.OnOrderClickListener,OrderListView {

    /**
     * Generated binding for layout_my_order. It is assigned in onCreate before the presenter
     * exists, so any view callback made during initData already finds it set.
     */
    private MyOrderBinding binding;
    private ShopOrderAdapter orderAdapter;
    /**
     * Created once in onCreate; every reload, tab switch and row action that is not a plain screen
     * change goes through it.
     */
    private ShopOrderContract presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_my_order);
        presenter=new OrderListPresenter(this);
        // This is the last step of onCreate, so the binding and the presenter both exist before
        // the presenter starts calling back into the view.
        presenter.initData(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Scales the back arrow to a 20dp square in pixels; setCompoundDrawables draws nothing
        // unless the drawable's bounds have been set.
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each status tab passes only its own number, 1 for all through 5 for awaiting evaluation,
        // in the order declared here. The numbering must stay in step with the presenter, which
        // gets nothing else to tell the tabs apart.
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(1);
            }
        });
        binding.rlWaitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(2);
            }
        });
        binding.rlWaitDeliverGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(3);
            }
        });
        binding.rlWaitReceiveGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(4);
            }
        });
        binding.rlWaitEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(5);
            }
        });
    }

    /**
     * Every colour setter takes a colour resource id, not a colour value, and ContextCompat
     * resolves it to the colour int.
     */
    @Override
    public void setTvAllTextColor(int id) {
        binding.tvAll.setTextColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setLineAllBackground(int id) {
        binding.lineAll.setBackgroundColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setTvWaitDeliverGoodsTextColor(int id) {
        binding.tvWaitDeliverGoods.setTextColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setLineWaitDeliverGoodsBackground(int id) {
        binding.lineWaitDeliverGoods.setBackgroundColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setTvWaitReceiveGoodsTextColor(int id) {
        binding.tvWaitReceiveGoods.setTextColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setLineWaitReceiveGoodsBackground(int id) {
        binding.lineWaitReceiveGoods.setBackgroundColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setTvWaitEvaluationTextColor(int id) {
        binding.tvWaitEvaluation.setTextColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setLineWaitEvaluationBackground(int id) {
        binding.lineWaitEvaluation.setBackgroundColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void initLvShop() {
        // The activity is the adapter's listener, so each button in an order row arrives in the
        // on*Click methods below.
        orderAdapter =new ShopOrderAdapter(this);
        orderAdapter.setListener(this);
        binding.lvOrder.setAdapter(orderAdapter);
    }

    /**
     * This field initializer runs before onCreate, but presenter is only read when a gesture
     * fires, by which time it is set. Pull-down calls presenter.refresh and pull-up load-more
     * calls presenter.initView.
     */
    MaterialRefreshListener refreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            presenter.refresh();
        }

        @Override
        public void onfinish() {
            super.onfinish();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            presenter.initView();
        }
    };
    @Override
    public void initMaterialRefresh() {
        binding.refresh.setSunStyle(true);
        binding.refresh.setMaterialRefreshListener(refreshListener
        );
    }

    @Override
    public void getOrderData(String userId, int pageIndex, int pageSize, String orderState) {
        // Requests one page of orders in the given state, with pageIndex and pageSize chosen by
        // the caller. Only a successful response is parsed: Gson reads the payload's string form
        // as a JSON array of ShopOrderBean and hands it to presenter.showOrders.
        addRequest(new CommunityApi().getOrdersByStatus(userId, pageIndex, pageSize, orderState), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success){
                    Gson g_son =new Gson();
                    // The anonymous TypeToken subclass keeps the List element type, which erasure
                    // would otherwise lose.
                    List<ShopOrderBean> orders = g_son.fromJson(data.toString(), new TypeToken<List<ShopOrderBean>>(){}.getType());
                    presenter.showOrders(orders);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
                // Passing null lets the presenter decide what a failed load shows, after the error
                // text has been toasted.
                presenter.showOrders(null);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Runs after both success and failure. Both pull animations are stopped because
                // either gesture may have started this request.
                setProgressVisible(false);
                if (binding.refresh!=null){
                    binding.refresh.finishRefresh();
                    binding.refresh.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void setOrderList(List<ShopOrderBean> list) {
        // Null and an empty list both count as no orders and reveal the placeholder. The list is
        // still handed to the adapter so that the old rows are replaced.
        if (list==null || list.size()==0){
            binding.llNoContent.setVisibility(View.VISIBLE);
        }else {
            binding.llNoContent.setVisibility(View.GONE);
        }
        orderAdapter.setOrders(list);
    }

    @Override
    public void setTvWaitPayTextColor(int id) {
        binding.tvWaitPay.setTextColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void setLineWaitPayBackground(int id) {
        binding.lineWaitPay.setBackgroundColor(ContextCompat.getColor(this, id));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void addOrderList(List<ShopOrderBean> list) {
        // Appends a further page without touching the placeholder, so its visibility stays as the
        // first page left it.
        orderAdapter.addOrders(list);
    }

    @Override
    public void enableLoadMore(boolean flag) {
        // Turns the pull-up load-more gesture on or off; the null check skips this when the
        // refresh view is absent.
        if (binding.refresh!=null){
            binding.refresh.setLoadMore(flag);
        }
    }

    @Override
    public void onContinuePayOrder(String orderId, String bussId, String subject, double amount) {
        // Opens PayActivity for an existing order. The extras mark it as a shop payment started
        // from this list and carry the amount, order id, business id and subject.
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on top of the stack, instead
        // of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(MyOrderActivity.this, PayActivity.class);
        intent.putExtra("IsShop", true);
        intent.putExtra("IsMyOrder", true);//，是否是我的订单
        intent.putExtra("Amount", amount);//实际支付金额
        intent.putExtra("OrderId", orderId);//订单ID
        intent.putExtra("BussId", bussId);
        intent.putExtra("Subject", subject);
        startActivity(intent);
    }

    @Override
    public void toOrderDetailActivity(String orderId) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(MyOrderActivity.this, OrderDetailActivity.class);
        intent.putExtra("OrderId", orderId);//订单ID
        startActivity(intent);
    }

    @Override
    public void confirmGoods(String orderId) {
        // Marks an order as received on the server. A success or a transport failure reloads the
        // list through presenter.refresh, while a refused request only shows the server's text.
        addRequest(new CommunityApi().updateChargeHandleState(orderId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success){
                    presenter.refresh();
                    showMsg("收货成功");
                }else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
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
    public void delOrder(String id) {
        // Follows the same pattern for deletion: success or a transport failure reloads the list,
        // and a refused request only toasts the returned text.
        addRequest(new CommunityApi().deleteChargeReceipt(id), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success){
                    presenter.refresh();
                    showMsg("删除成功");
                }else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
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
    public void onCourierClick(View v, String courierCompany, String courierNumber) {
        // Both courier fields must be non-empty. The company only acts as this gate; the tracking
        // number alone goes into the page address.
        if (StringUtils.isEmpty(courierCompany) || StringUtils.isEmpty(courierNumber)){
            return;
        }
        // The tracking number is concatenated unescaped into the query string of a public
        // parcel-tracking page, which MyWebViewActivity loads from the url extra.
        String url="https://m.kuaidi100.com/index_all.html?type=&postid="+courierNumber+"&callbackurl=javascript:window.MobileSoft.exit();";
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(MyOrderActivity.this, MyWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Paying and confirming receipt are not acted on here; the whole order is handed to the
     * presenter.
     */
    @Override
    public void onContinuePayOrderClick(ShopOrderBean order) {
        presenter.showOrder(order);
    }

    @Override
    public void onConfirmGoodsClick(ShopOrderBean order) {
        presenter.onCancelOrder(order);
    }

    @Override
    public void onDelOrderClick(ShopOrderBean order, int position) {
        // Asks before deleting. The button labelled 确定 passes the order to the presenter, and the
        // one labelled 取消 only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认删除订单?");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onConfirmReceipt(order);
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
    public void onEvalClick(ShopOrderBean orderBean) {
        // The whole order travels as an extra, so ShopOrderBean has to be Serializable or
        // Parcelable for putExtra to accept it.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(MyOrderActivity.this, EvalActivity.class);
        intent.putExtra("ShopOrderBean", orderBean);
        startActivity(intent);
    }

    @Override
    public void onItemClick(ShopOrderBean parentOrder) {
        // Only the id of the tapped order is handed to the presenter.
        presenter.searchOrder(parentOrder.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a missing refresh view. autoRefresh starts the pull-down refresh
        // in code, so the list is requested again on first show and each time the user comes back
        // from payment, detail, evaluation or tracking.
        if (binding.refresh!=null){
            binding.refresh.autoRefresh();
        }
    }

}
