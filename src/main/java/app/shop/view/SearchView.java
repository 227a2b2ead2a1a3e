/*
 * Declares a search screen: setting up the key field and history list, showing history entries,
 * running a keyword search, and showing messages.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.SearchHistoryBean;

public interface SearchView {

    void initTitleBar();

    void initEtSearchKey();

    void initLvHistory();

    void initListener();

    void setSearchHistoryList(List<SearchHistoryBean> items);

    void search(String keyWord);

    void showMsg(String msg);
}
