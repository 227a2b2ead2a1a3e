/*
 * Declares a collection-list screen: paged loading by user, replacing or appending the list, and
 * finishing the refresh. It also covers opening an entry by URL, deleting an entry by id, and
 * showing messages.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.MyStoreupBean;

public interface StoreUpView {

    void initTitleBar();

    void initSmart();

    void initListener();

    void initListView();

    void loadStoreUpList(String userId, int pageIndex, int pageSize);

    void setWaresList(List<MyStoreupBean> items);

    void smartFinish();

    void setAddWaresList(List<MyStoreupBean> items);

    void toMyWebViewActivity(String url);

    void deleteCollection(String id);

    void showMsg(String msg);
}
