package shop.contract;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;

/** 地址列表契约。 */
public interface ShopAddressListContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 展示地址列表。
     *
     * @param data 地址列表
     */
    void showAddresses(List<ShopAddressBean> data);

    /**
     * 展示地址。
     *
     * @param address 地址数据
     */
    void showAddress(ShopAddressBean address);

    /** 加载地址列表。 */
    void loadAddresses();

    /**
     * 删除地址。
     *
     * @param address 地址数据
     */
    void onDelete(ShopAddressBean address);

    /** 添加地址。 */
    void onAdd();
}
