/*
 * Feeds a paged residential rental list to the view under seven filter strings. loadList requests
 * requestedPage through the view, and onListLoaded commits it to page, works out hasMore, and
 * either replaces or appends rows depending on loadingMore. refresh restarts from page 1 in
 * replace mode, and loadMore asks for page + 1 in append mode.
 */
package app.presenter2;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import contract.HouseRentListContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ZzListPresenter implements HouseRentListContract.HouseRentListPresenter {

    private HouseRentListContract.HouseRentListView view;
    private UserModel model;
    private UserBean user;

    /**
     * page is the last page delivered and requestedPage is the one asked for. A load-more that
     * never reports back leaves page unchanged, so the next loadMore asks for the same page again.
     */
    private int page = 1;
    private int requestedPage = 1;
    private int pageSize = 10;
    private boolean loadingMore = false;

    private String regionFilter = "";
    private String typeFilter = "";
    private String priceFilter = "";
    private String areaFilter = "";
    private String roomFilter = "";
    private String decorationFilter = "";
    private String orderFilter = "";

    /**
     * False until the first onListLoaded, so checkHasMore reports the end before any page arrives.
     */
    private boolean hasMore;
    public ZzListPresenter(HouseRentListContract.HouseRentListView view) {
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
        view.loadZzCsArgs();
        loadList();
    }

    @Override
    public void resetPaging() {
        // Resets the counters only; no fetch happens here.
        requestedPage = 1;
        pageSize = 10;
    }

    @Override
    public void setAreaId(String areaId) {
        // Each setter only stores its value; the next loadList sends it.
        regionFilter = areaId;
    }

    @Override
    public void setHouseTypeId(String houseTypeId) {
        typeFilter = houseTypeId;

    }

    @Override
    public void setPriceRange(String priceRange) {
        priceFilter = priceRange;

    }

    @Override
    public void setDecorationId(String decorationId) {
        // decorationId goes into areaFilter, the fourth filter passed to loadZzCsList; the setters
        // below likewise fill the following slots in order.
        areaFilter = decorationId;

    }

    @Override
    public void setFloorId(String floorId) {
        roomFilter = floorId;

    }

    @Override
    public void setLiftId(String liftId) {
        decorationFilter = liftId;

    }

    @Override
    public void setServiceTypeId(String serviceTypeId) {
        orderFilter = serviceTypeId;

    }

    @Override
    public void loadList() {
        user = model.loadUserBean();
        // Without a stored user, no request is made.
        if (user!=null) {
            view.loadZzCsList(regionFilter,typeFilter,priceFilter,areaFilter,roomFilter,decorationFilter,orderFilter,requestedPage,pageSize);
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
    public void onListLoaded(List<ZzBean> list,long pageCount) {
        if (list==null) list = new ArrayList<>();
        page = requestedPage;
        // a full page may have more; the last page never does
        hasMore = list.size()>=10;
        // Example: with pageCount 4, page 4 ends paging even with 10 rows, and page 2 with 6 rows
        // ends it by size.
        if (page==pageCount){
            hasMore = false;
        }
        // loadingMore keeps its value until refresh, so a loadList made directly after a loadMore
        // also appends.
        if (!loadingMore) {
            view.getWaresList(list);
        } else {
            view.getaddWaresList(list);
        }
    }

    @Override
    public void openDetail(ZzBean bean) {
        // The detail URL is the service base URL resource, followed by the residential detail path
        // and the listing ID.
        String url = HttpManager.app().getString(R.string.SERVICE_URL)+"BusinessDetailsHtml/ZzDetail.aspx?Id="+bean.getId();
        view.toRentDetailActivity(bean, url);
    }

}
