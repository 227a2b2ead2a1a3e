package shop.contract;

import android.content.Intent;

import thwy.cust.android.bean.Shop.ShopHomeContaceBean;

/** 商城联系页契约。 */
public interface ShopHomeContactContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 展示联系信息。
     *
     * @param data 联系信息
     */
    void showContact(ShopHomeContaceBean data);

    /** 拨打电话。 */
    void onCall();

}
