package shop.contract;

/** 商城简单页面契约。 */
public interface ShopSimpleContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 展示提示信息。
     *
     * @param text 提示信息
     */
    void showMessage(String text);

    /** 刷新数据。 */
    void refresh();
}
