package shop.contract;

import android.content.Intent;

import thwy.cust.android.bean.Shop.ShopOrderDetailBean;

/** 商城订单详情契约。 */
public interface ShopOrderDetailContract {

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 展示商城订单详情。
     *
     * @param detail 订单数据
     */
    void showDetail(ShopOrderDetailBean detail);
}
