package shop.contract;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderBean;

/**
 * Contract for the shop order list screen.
 */
public interface ShopOrderContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 展示商城订单。
     *
     * @param data 订单数据
     */
    void showOrders(List<ShopOrderBean> data);

    /**
     * 展示订单详情。
     *
     * @param detail 订单详情
     */
    void showOrder(ShopOrderBean detail);

    /**
     * Searches orders by keywords.
     */
    void searchOrder(String keywords);

    /**
     * 加载指定页数据。
     *
     * @param page 页码
     */
    void loadPage(int page);

    /** 刷新数据。 */
    void refresh();

    /**
     * Cancels the given order.
     */
    void onCancelOrder(ShopOrderBean orderBean);

    /**
     * Confirms receipt of the given order.
     */
    void onConfirmReceipt(ShopOrderBean orderBean);
}
