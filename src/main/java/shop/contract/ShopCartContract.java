package shop.contract;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopCartInfoBean;

/** 商城购物车契约。 */
public interface ShopCartContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 展示购物车数据。
     *
     * @param data 购物车数据
     */
    void showCart(List<ShopCartInfoBean> data);

    /**
     * 处理列表条目点击。
     *
     * @param detail 购物车条目
     */
    void onItemClick(ShopCartInfoBean detail);

    /**
     * 修改购买数量。
     *
     * @param detail 购物车条目
     * @param count 修改后的数量
     */
    void onCountChanged(ShopCartInfoBean detail, int count);

    /**
     * 展示提示信息。
     *
     * @param text 提示信息
     */
    void showMessage(String text);

    /**
     * 创建订单。
     *
     * @param id 编号
     * @param json json 数据
     * @param json1 json 数据
     * @param detail 购物车条目
     */
    void createOrder(int id, String json, String json1, List<ShopCartInfoBean> detail);

    /** 刷新数据。 */
    void refresh();

    /**
     * 删除购物车条目。
     *
     * @param detail 购物车条目
     */
    void onDelete(ShopCartInfoBean detail);

    /** 更新合计。 */
    void updateTotal();

    /** 结算。 */
    void onCheckout();
}
