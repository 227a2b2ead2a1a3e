/*
 * Shows the user's shopping cart as an expandable list of groups with item rows, and lets the user
 * change quantities, delete items, empty the cart and start payment. A ShopCartPresenter sits
 * between the screen and the server. Adapter callbacks and button clicks go to the presenter,
 * which calls back the request methods here. Those methods then report results through
 * presenter.showCart or presenter.refresh, or by writing to the cart bean. Each resume triggers
 * presenter.refresh. A successful cart load goes through setShopCartData, which replaces the
 * adapter data and expands every group. Confirmation dialogs sit in front of clearing the cart and
 * deleting a single item.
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
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import app.shop.adapter.ShopCartExpandableAdapter;
import app.community.CommunityApi;
import callback.RequestCallback;
import shop.contract.ShopCartContract;
import app.databinding.ShopCartBinding;
import app.shop.presenter.ShopCartPresenter;
import util.DensityUtil;
import util.ToastUtils;
import app.shop.view.ShopCartView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.CountEditerView;

public class ShopCartActivity extends BaseActivity implements ShopCartExpandableAdapter.OnCartActionListener, ShopCartView {
    private ShopCartExpandableAdapter adapter;
    private ShopCartContract presenter;
    private ShopCartBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_cart);
        presenter = new ShopCartPresenter(this);
        presenter.initView();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        // The activity passes itself twice, as the context and as the OnCartActionListener that
        // receives count, pay and delete events.
        adapter = new ShopCartExpandableAdapter(this, this);
        // Removing the default group indicator hides the expand arrow, which suits groups that the
        // click listener never collapses.
        binding.eplvShopCart.setGroupIndicator(null);
        binding.eplvShopCart.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.updateTotal();
            }
        });
        binding.eplvShopCart.setOnGroupClickListener(groupClickListener);
        binding.eplvShopCart.setOnChildClickListener(childClickListener);
    }

    // Groups stay expanded: a click only expands a collapsed group, never collapses one
    ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
            if (!binding.eplvShopCart.isGroupExpanded(groupPosition)) {
                binding.eplvShopCart.expandGroupAt(groupPosition);
            }
            return true;
        }
    };

    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
            // Note the argument order: child position comes first, then group position. Returning
            // true consumes the click, so the list does no default handling for it.
            adapter.toggleChildSelect(childPosition, groupPosition);
            return true;
        }
    };

    @Override
    public void getShopCartData(String userId) {
        addRequest(new CommunityApi().getShoppingCar(userId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                if (isSuccess) {
                    // The TypeToken keeps the generic List<ShopCartInfoBean> type at runtime, so
                    // Gson builds bean objects instead of maps.
                    Type fruitType = new TypeToken<List<ShopCartInfoBean>>() {
                    }.getType();
                    List<ShopCartInfoBean> carts = (List<ShopCartInfoBean>) new Gson().fromJson(data.toString(), fruitType);
                    presenter.showCart(carts);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                showMsg(failureMessage);
                // Passing null after a failure lets setShopCartData show the empty-cart view,
                // because it treats null like an empty list.
                presenter.showCart(null);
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
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void setShopCartData(List<ShopCartInfoBean> shopCarts) {
        if (shopCarts != null && shopCarts.size() != 0) {
            binding.llNoContent.setVisibility(View.GONE);
        } else {
            binding.llNoContent.setVisibility(View.VISIBLE);
        }
        // The loop runs after setCarts, so getGroupCount reflects the new data. For example, three
        // groups give expandGroup calls for 0, 1 and 2.
        adapter.setCarts(shopCarts);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.eplvShopCart.expandGroup(i);
        }
    }

    @Override
    public void changeShopCartBuyCount(final ShopCartInfoBean cart, final int count) {
        // Quantity updates show no progress indicator, since both onRequestStart and onFinish are
        // empty.
        addRequest(new CommunityApi().updateShoppingCarNum(cart.getId(), count), new RequestCallback() {
            @Override
            protected void onData(boolean issuccess, Object data) {
                // On success the new count is stored in the cart bean, so later redraws and totals
                // read the accepted value.
                if (issuccess)
                    cart.setNumber(count);
                else {
                    // Roll the count editor back by one when the server rejects the change
                    CountEditerView cev_count = (CountEditerView) binding.eplvShopCart.findViewById(R.id.cev_count);
                    // The cart bean keeps its old number here. For example, a rejected change to 3
                    // sets the editor to 2 and toasts the server's message.
                    cev_count.setBuyCount(count - 1);
                    showMsg(data.toString());
                }
                // The adapter is notified in both branches so that rows redraw from the adapter's
                // current data.
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                showMsg(failureMessage);
                // On a transport failure the bean is left unchanged, and the rows are redrawn from
                // the adapter's data.
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void confirmCleanShopCart() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("清空购物车?");
        // The button registered as negative is the confirming one and calls presenter.onCheckout.
        // The positive one only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onCheckout();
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
    public void cleanShopCart(String userId) {
        addRequest(new CommunityApi().deleteAllShoppingCar(userId), new RequestCallback() {
            @Override
            protected void onData(boolean issuccess, Object data) {
                // The cart reloads whether or not the server reported success, so the list always
                // reflects the server's state afterwards.
                presenter.refresh();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                showMsg(failureMessage);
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
    public void toPay(int CorpId, String BussId, String BussName, String goods, int number, double amount, String subject, List<ShopCartInfoBean> cartList) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MakeOrderActivity.class);
        intent.putExtra("CorpId", CorpId);
        intent.putExtra("BussId", BussId);
        intent.putExtra("BussName", BussName);
        intent.putExtra("Goods", goods);
        intent.putExtra("Number", number);
        intent.putExtra("Amount", amount);
        intent.putExtra("Subject", subject);
        // The cast requires the runtime list object to implement Serializable, as ArrayList does.
        // Otherwise it throws ClassCastException before the screen opens.
        intent.putExtra("ShopCartInfoList", (Serializable) cartList);
        startActivity(intent);
    }

    @Override
    public void confirmDelSingleShopCart(final ShopCartInfoBean cart) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认删除?");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming hands the same cart bean the dialog was built for to
                // presenter.onItemClick.
                presenter.onItemClick(cart);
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
    public void delSingleShopCart(String itemId) {
        addRequest(new CommunityApi().deleteShoppingCarItem(itemId), new RequestCallback() {
            @Override
            protected void onData(boolean issuccess, Object data) {
                // As with clearing the cart, the list is reloaded whatever the reply says.
                presenter.refresh();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                // Failure text goes through the presenter here, while the other requests toast it
                // directly.
                presenter.showMessage(failureMessage);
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
    public void onBuyCountChanged(ShopCartInfoBean cart, int count) {
        // Adapter events are only forwarded. The presenter decides whether changeShopCartBuyCount,
        // toPay or the delete confirmation follows.
        presenter.onCountChanged(cart, count);
    }

    @Override
    public void onPayOnClick(int CorpId, String BussId, String BussName, List<ShopCartInfoBean> cartList) {
        presenter.createOrder(CorpId, BussId, BussName, cartList);
    }

    @Override
    public void onShopDelted(View v, final ShopCartInfoBean cart) {
        presenter.onDelete(cart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, including the first, keeps the cart current after returning
        // from MakeOrderActivity or another screen.
        presenter.refresh();
    }


}
