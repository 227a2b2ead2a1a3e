/*
 * Feeds a paged list of commercial listings to the view, applying five filter strings and
 * appending or replacing rows as pages arrive. loadList asks the view to fetch requestedPage with
 * the current filters, and the view reports back through onListLoaded, which commits requestedPage
 * to page and decides hasMore. loadMore and refresh set loadingMore first, which decides whether
 * the result is appended or replaces the list.
 */
package app.presenter2;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import contract.CommercialBrowseContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class SyListPresenter2 implements CommercialBrowseContract.CommercialBrowsePresenter{

    private CommercialBrowseContract.CommercialBrowseView view;
    private UserModel model;
    private UserBean user;

    /**
     * page is the last page actually received and requestedPage is the one being fetched; they
     * differ only between a request and its onListLoaded.
     */
    private int page = 1;
    private int requestedPage = 1;
    private int pageSize = 10;
    private boolean loadingMore = false;

    private String regionFilter = "";
    private String typeFilter = "";
    private String priceFilter = "";
    private String areaFilter = "";
    private String orderFilter = "";

    /**
     * Starts false, so checkHasMore reports the end of the list until a first page has loaded.
     */
    private boolean hasMore;
    public SyListPresenter2(CommercialBrowseContract.CommercialBrowseView view) {
        this.view = view;
        model = new UserModel();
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
        // Only resets the page counters; nothing is fetched until loadList or refresh runs.
        requestedPage = 1;
        pageSize = 10;
    }

    @Override
    public void setAreaId(String areaId) {
        // Filter setters only store values; the next loadList sends them.
        regionFilter = areaId;
    }

    @Override
    public void setTypeId(String typeId) {
        typeFilter = typeId;

    }

    @Override
    public void setPriceRange(String priceRange) {
        priceFilter = priceRange;

    }

    @Override
    public void setFloorId(String floorId) {
        areaFilter = floorId;

    }

    @Override
    public void setKeyword(String keyword) {
        orderFilter = keyword;

    }

    @Override
    public void loadList() {
        user = model.loadUserBean();
        // Without a stored user, no request is made.
        if (user!=null) {
            view.loadSyList(regionFilter,typeFilter,priceFilter,areaFilter,orderFilter,requestedPage,pageSize);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        requestedPage = 1;
        loadList();
    }

    @Override
    public boolean checkHasMore() {
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // the next page is requested; onListLoaded moves page to it once it arrives.
        requestedPage = page + 1;
        loadList();

    }

    @Override
    public void onListLoaded(List<SyBean> list,long pageCount) {
        if (list==null) list = new ArrayList<>();
        page = requestedPage;
        // a full page may have more; the last page never does
        hasMore = list.size()>=10;
        // Example: with pageCount 3, page 3 ends paging even when it returns 10 rows, and page 2
        // returning 7 rows ends it by size.
        if (page==pageCount){
            hasMore = false;
        }
        // loadingMore stays true after a load-more until refresh clears it.
        if (!loadingMore) {
            view.getWaresList(list);
        } else {
            view.getaddWaresList(list);
        }
    }

    @Override
    public void openDetail(SyBean bean) {
        // The detail page URL is the service base URL string resource, plus the detail path, plus
        // the listing ID.
        String url = HttpManager.app().getString(R.string.SERVICE_URL)+"BusinessDetailsHtml/SyDetail.aspx?Id="+bean.getId();
        view.toRentDetailActivity(bean, url);
    }

}
