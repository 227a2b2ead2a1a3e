/*
 * Backs the search screen: it shows the stored search history and records each new search before
 * running it. refresh reads the history from UserModel and treats null as empty.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import shop.contract.ShopSimpleContract;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.model.User.UserModel;
import util.DateUtils;
import util.StringUtils;
import app.shop.view.SearchView;

public class SearchPresenter implements ShopSimpleContract {
    private SearchView view;
    private UserModel userModel;


    public SearchPresenter(SearchView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initView() {
        view.initEtSearchKey();
        view.initTitleBar();
        view.initListener();
        view.initLvHistory();
        this.refresh();
    }

    @Override
    public void refresh() {
        List<SearchHistoryBean> histories = userModel.getSearchHistoryList();
        if (histories == null) histories = new ArrayList<>();
        view.setSearchHistoryList(histories);
    }

    @Override
    public void showMessage(String s) {
        // Empty input is refused with a prompt and is neither saved nor searched.
        if (StringUtils.isEmpty(s)) {
            view.showMsg("请输入搜索内容");
            return;
        }
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setKey(s);
        bean.setTime(DateUtils.getNowTime("yyyy/MM/dd HH:mm:ss"));
        // The entry is saved with the current time before the search runs. The shown list is not
        // reloaded here, only on the next refresh.
        userModel.saveSearchHistoryBean(bean);
        view.search(s);
    }
}
