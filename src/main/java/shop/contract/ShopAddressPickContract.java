package shop.contract;

import android.content.Intent;

import thwy.cust.android.bean.Shop.ShopAddressBean;

/** 地址选择契约。 */
public interface ShopAddressPickContract {

    /** 打开地址管理以选择地址。 */
    void selectAddress();

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 选择地址。
     *
     * @param address 地址数据
     */
    void onAddressSelected(ShopAddressBean address);

    /**
     * Submits the order with the remark and the amount to pay.
     */
    void submitOrder(String remark, double amount);

    /**
     * 处理页面结果回传。
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 回传数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
