/*
 * Loads and shows one shop order's details. initData reads OrderId from the intent, exits when the
 * intent or id is missing, and otherwise asks the view to fetch that order. The answer comes back
 * through showDetail, which copies each field of the detail bean onto the screen.
 */
package app.shop.presenter;

import android.content.Intent;

import shop.contract.ShopOrderDetailContract;
import thwy.cust.android.bean.Shop.ShopOrderDetailBean;
import util.StringUtils;
import app.shop.view.OrderDetailView;

public class OrderDetailPresenter implements ShopOrderDetailContract {
    private OrderDetailView view;

    private String orderId;

    public OrderDetailPresenter(OrderDetailView view) {
        this.view = view;
    }


    @Override
    public void initData(Intent intent) {
        // Setup runs before the checks, so even a screen that exits has its title bar and
        // listeners in place.
        view.initTitleBar();
        view.initRecyclerView();
        view.initListener();

        if (intent == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        orderId = intent.getStringExtra("OrderId");

        if (StringUtils.isEmpty(orderId)) {
            view.showMsg("订单号异常");
            view.exit();
            return;
        }

        view.getShopOrderDetail(orderId);

    }

    @Override
    public void showDetail(ShopOrderDetailBean detail) {
        // A null detail leaves the screen as it was, with no message.
        if (detail != null) {
            view.setTvState(detail.getHandleState());
            view.setTvUserName(detail.getName());
            view.setTvPhone(detail.getMobile());
            view.setTvShopAddress(detail.getDeliverAddress());
            view.setTvStoreName(detail.getBussName());
            view.setRvCartInfo(detail.getGoods());
            view.setTvAmout(detail.getAmount());
            view.setTvReceiptSign(detail.getReceiptSign());
            view.setTvReceiptDate(detail.getReceiptDate());
            view.setTvPayDate(detail.getPayDate());
        }
    }

}
