/*
 * Lists SyBean entries page by page for a filter screen, using the same flow as ShopListPresenter.
 * Filter setters store strings that loadList sends along with pageIndex and pageSize whenever a
 * user is logged in. refresh restarts at page 1 in replace mode, and loadMore moves to the next
 * page in append mode. onListLoaded sets hasMore for checkHasMore and hands rows to the matching
 * view method. start prepares the view and the filter options and then issues the first request.
 */
package app.presenter2;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import contract.CommercialFilterContract;

public class SyListPresenter implements CommercialFilterContract.CommercialFilterPresenter {
    private CommercialFilterContract.CommercialFilterView view;
    private UserModel userModel;
    private UserBean user;

    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean hasMore;
    private boolean loadingMore = false;

    private String areaFilter = "";
    private String priceFilter = "";
    private String typeFilter = "";
    private String sortFilter = "";
    private String keywordFilter = "";

    public SyListPresenter(CommercialFilterContract.CommercialFilterView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initDropDownMenuView();
        view.initListView();
        view.initListener();
        view.initSmart();
        view.loadSyArgs();
        loadList();
    }

    @Override
    public void resetPaging() {
        // Resets only the counters; no request is sent and loadingMore keeps its value.
        pageIndex = 1;
        pageSize = 10;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaFilter = areaId;
    }

    @Override
    public void setTypeId(String typeId) {
        // The typeId argument lands in priceFilter, the second loadSyList argument; setPriceRange
        // and setFloorId fill typeFilter and sortFilter in the same positional order.
        this.priceFilter = typeId;
    }

    @Override
    public void setPriceRange(String price) {
        this.typeFilter = price;
    }

    @Override
    public void setFloorId(String floorId) {
        this.sortFilter = floorId;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keywordFilter = keyword;
    }

    @Override
    public void loadList() {
        user = userModel.loadUserBean();
        // No request is sent while nobody is logged in.
        if (user != null) {
            view.loadSyList(areaFilter, priceFilter, typeFilter, sortFilter, keywordFilter, pageIndex, pageSize);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        pageIndex = 1;
        loadList();
    }

    @Override
    public void onListLoaded(List<SyBean> list, long totalCount) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // For example, with pageSize 10, 4 rows clear hasMore, and 10 rows on page 5 of totalCount
        // 5 also clear it through the check below.
        hasMore = list.size() >= pageSize;
        if (pageIndex == totalCount)
            hasMore = false;
        if (loadingMore) {
            view.getaddWaresList(list);
        } else {
            view.getWaresList(list);
        }
    }

    @Override
    public boolean checkHasMore() {
        // When no more pages remain, a message is shown and the loading state is finished before
        // false is returned.
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // The page advances before the request, and loadingMore stays true until refresh so that
        // results are appended.
        pageIndex += 1;
        loadList();
    }

    @Override
    public void openDetail(SyBean model) {
        view.toRentDetailActivity(model, HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/SyDetail.aspx?Id=" + model.getId());
    }
}
