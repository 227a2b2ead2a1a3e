package shop.contract;

import android.content.Intent;

import thwy.cust.android.bean.Shop.ShopAddressBean;

/** 地址选择契约。 */
public interface ShopAddressPickContract {

    /** 初始化视图目标。 */
    void initView();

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
     * Selects an address given as JSON, together with its distance value.
     */
    void selectAddress(String addressJson, double distance);

    /**
     * 处理页面结果回传。
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 回传数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
