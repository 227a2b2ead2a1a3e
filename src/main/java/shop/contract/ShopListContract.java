package shop.contract;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;

/** 商城门店列表契约。 */
public interface ShopListContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 展示门店列表。
     *
     * @param data 门店数据
     * @param pageIndex 当前页码
     */
    void showShops(List<ShopBean> data, int pageIndex);

    /**
     * 处理列表条目点击。
     *
     * @param detail 门店数据
     */
    void onItemClick(ShopBean detail);

    /**
     * 展示提示信息。
     *
     * @param text 提示信息
     */
    void showMessage(String text);

    /**
     * 设置加载态。
     *
     * @param isLoading 是否处于加载状态
     */
    void setLoading(boolean isLoading);

    /** 刷新数据。 */
    void refresh();

    /**
     * 设置空列表视图。
     *
     * @param isEmpty 是否空列表
     */
    void setEmptyView(boolean isEmpty);

    /** 加载更多数据。 */
    void loadMore();

    /**
     * 设置是否有更多数据。
     *
     * @param hasMore 是否有更多数据
     */
    void setHasMore(boolean hasMore);

    /** 返回上一页。 */
    void onBack();

    /** 搜索。 */
    void onSearch();

    /**
     * 判断是否处于加载状态。
     *
     * @return 返回 true 表示判断结果成立
     */
    boolean isLoading();
}
