package shop.contract;

/**
 * 布尔结果回调
 */
public interface ShopBooleanCallback {

    /** 当前状态是否成功。 */
    void onResult(boolean success);

}
