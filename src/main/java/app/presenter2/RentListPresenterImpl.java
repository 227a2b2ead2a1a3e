/*
 * Drives a paged, filtered list of residential listings. The seven filter setters only store
 * strings, which start empty. loadList asks the view for page pageNo with those filters, but only
 * when a stored user is found. The view returns results through onListLoaded, which sets hasMore
 * and either replaces the shown list or appends to it, depending on loadingMore. checkHasMore
 * reports that flag and, when it is false, shows a message and calls view.smartfinish.
 */
package app.presenter2;

import com.chainstrong.httpmodel.HttpManager;
import contract.RentListContract;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class RentListPresenterImpl implements RentListContract.RentListPresenter {

    private RentListContract.RentListView view;
    private UserModel model;

    /**
     * pageNo starts at 1. pageSize is also the size that counts as a full page in onListLoaded.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private boolean hasMore;
    /**
     * Set by loadMore and cleared only by refresh. A loadList after loadMore, such as one
     * following a filter change, still appends unless refresh ran first.
     */
    private boolean loadingMore = false;

    private String areaId = "";
    private String houseTypeId = "";
    private String priceRange = "";
    private String decorationId = "";
    private String floorId = "";
    private String liftId = "";
    private String serviceTypeId = "";

    private UserBean user;

    public RentListPresenterImpl(RentListContract.RentListView view) {
        this.view = view;
        this.model = new UserModel();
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

    /**
     * Resets page and size but not loadingMore, and loads nothing by itself.
     */
    @Override
    public void resetPaging() {
        pageNo = 1;
        pageSize = 10;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    @Override
    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    @Override
    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    @Override
    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    @Override
    public void setLiftId(String liftId) {
        this.liftId = liftId;
    }

    @Override
    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    @Override
    public void loadList() {
        // When no user is stored, no request is made, so onListLoaded is not reached from this
        // call.
        user = model.loadUserBean();
        if (user != null) {
            view.loadZzCsList(areaId, houseTypeId, priceRange, decorationId, floorId, liftId, serviceTypeId, pageNo, pageSize);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        pageNo = 1;
        loadList();
    }

    @Override
    public void onListLoaded(List<ZzBean> list, long totalPages) {
        // A null result counts as an empty page: hasMore becomes false, and the view gets an empty
        // list to show or to append.
        if (list == null) {
            list = new ArrayList<>();
        }
        // a full page means more may follow, unless this is the last page
        hasMore = list.size() >= pageSize;
        if (pageNo == totalPages) {
            hasMore = false;
        }
        // For example, after loadMore sets loadingMore, page 2 arrives and its rows go to
        // getaddWaresList; after refresh they go to getWaresList.
        if (loadingMore) {
            view.getaddWaresList(list);
        } else {
            view.getWaresList(list);
        }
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
        // The page number is raised before the request, so the first loadMore asks for page 2. It
        // is raised even when loadList finds no user.
        loadingMore = true;
        pageNo++;
        loadList();
    }

    @Override
    public void openDetail(ZzBean bean) {
        // The detail URL is the SERVICE_URL string resource, then the ZzDetail page path, then the
        // bean id as the Id parameter.
        String url = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/ZzDetail.aspx?Id=" + bean.getId();
        view.toRentDetailActivity(bean, url);
    }
}
