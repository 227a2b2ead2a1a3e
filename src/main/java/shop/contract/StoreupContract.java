package shop.contract;

import java.util.List;

import thwy.cust.android.bean.Shop.MyStoreupBean;

/**
 * Contract for the saved items list.
 */
public interface StoreupContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 展示请求返回的数据。
     *
     * @param data 数据列表
     * @param pageIndex 当前页码
     */
    void onLoaded(List<MyStoreupBean> data, int pageIndex);

    /**
     * Handles a tap on a saved item.
     */
    void onItemClick(MyStoreupBean data);

    /** 加载数据。 */
    void loadData();

    /**
     * Deletes the given saved item.
     */
    void onDelete(MyStoreupBean data);

    /** 刷新数据。 */
    void refresh();

    /** 加载更多数据。 */
    void loadMore();

    /**
     * 判断是否还有更多数据。
     *
     * @return 返回 true 表示判断结果成立
     */
    boolean hasMore();

}
