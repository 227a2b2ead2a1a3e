package shop.contract;

import android.content.Intent;

/** 商城确认页契约。 */
public interface ShopSubmitContract {
    /** 初始化视图目标。 */
    void initView();

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 提交商城订单。
     *
     * @param storeId 店铺 id
     * @param memo 备注
     * @param orderJson 订单 json
     * @param newAddress 是否创建新地址
     */
    void submit(String storeId, String memo, String orderJson, boolean newAddress);

    /** 返回上一页。 */
    void onBack();
}
