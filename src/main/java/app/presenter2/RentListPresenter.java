/*
 * Pages through the current user's own listings in two tabs, one for ZzBean and one for SyBean,
 * tracked by listType. Selecting a tab or calling resetPaging restarts at page 1 and calls
 * refresh, while loadMore advances pageIndex first. refresh picks loadMyZzList or loadMySyList
 * from listType. The view answers through onResidentialLoaded or onCommercialLoaded. These use
 * loadingMore to choose between replacing and appending rows, and they set hasMore, which
 * hasMoreData reports back.
 */
package app.presenter2;

import android.view.View;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import contract.MyRentListContract;

public class RentListPresenter implements MyRentListContract.MyRentListPresenter {
    private MyRentListContract.MyRentListView view;
    private UserModel userModel;
    private UserBean user;

    /**
     * Set to "住宅" or "商业地产"; refresh treats any value other than "住宅" as the Sy list.
     */
    private String listType = "";
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean hasMore;
    /**
     * True after loadMore until the next tab switch or resetPaging, so responses are appended
     * rather than replacing the list.
     */
    private boolean loadingMore = false;

    public RentListPresenter(MyRentListContract.MyRentListView view) {
        this.view = view;
        userModel = new UserModel();
        listType = "住宅";
    }
    @Override
    public void start() {
        view.initTitleBar();
        view.initRecycleView();
        view.initListener();
        view.initSmart();
    }
    @Override
    public void onTabSelected(int position) {
        // Paging is reset before the request, so a new tab never continues the other tab's page
        // count.
        loadingMore = false;
        hasMore = false;
        pageIndex = 1;
        pageSize = 10;
        // Position 0 is the Zz tab and 1 the Sy tab; any other position changes nothing and sends
        // no request.
        switch (position) {
            case 0:
                // 住宅选中
                view.setTvRentTextColor(R.color.white_ff);
                view.setTvRentBackground(R.drawable.btn_aika_left_select);
                // 商业非选中
                view.setTvBuyTextColor(R.color.black_00);
                view.setTvBuyBackground(R.drawable.btn_aika_right_unselect);
                listType = "住宅";
                refresh();
                break;
            case 1:
                // 住宅非选中
                view.setTvRentTextColor(R.color.black_00);
                view.setTvRentBackground(R.drawable.btn_aika_left_unselect);
                // 商业选中
                view.setTvBuyTextColor(R.color.white_ff);
                view.setTvBuyBackground(R.drawable.btn_aika_right_select);
                listType = "商业地产";
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        user = userModel.loadUserBean();
        // Without a logged-in user no request is made and the list keeps its current rows.
        if (user != null) {
            if (listType.equals("住宅")) {
                view.loadMyZzList( user.getId(), pageIndex, pageSize);
            } else {
                view.loadMySyList(user.getId(), pageIndex, pageSize);
            }
        }
    }

    @Override
    public void onResidentialLoaded(List<ZzBean> list, int totalCount) {
        // Only the list matching the response is shown, so each response also switches which
        // recycler view is visible.
        view.setRvZzVisible(View.VISIBLE);
        view.setRvSyVisible(View.GONE);
        if (list == null) {
            list = new ArrayList<>();
        }
        // A full page suggests more rows: with pageSize 10, 10 rows set hasMore and 7 clear it.
        // The next check still clears it once pageIndex equals totalCount, for example page 3 with
        // totalCount 3.
        hasMore = list.size() >= pageSize;
        if (pageIndex == totalCount)
            hasMore = false;
        if (loadingMore) {
            view.getaddWaresZzList(list);
        } else {
            view.getWaresZzList(list);
        }
    }

    @Override
    public void onCommercialLoaded(List<SyBean> list, int totalCount) {
        view.setRvZzVisible(View.GONE);
        view.setRvSyVisible(View.VISIBLE);
        if (list == null) {
            list = new ArrayList<>();
        }
        hasMore = list.size() >= pageSize;
        if (pageIndex == totalCount)
            hasMore = false;
        if (loadingMore) {
            view.getaddWaresSyList(list);
        } else {
            view.getWaresSyList(list);
        }
    }

    @Override
    public boolean hasMoreData() {
        // When no more pages remain, the view shows a message and finishes its loading state; the
        // return value tells the caller whether to go on to loadMore.
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // The page number advances before the request is sent, so the response handlers already
        // see the new page.
        pageIndex += 1;
        refresh();
    }

    @Override
    public void resetPaging() {
        loadingMore = false;
        pageIndex = 1;
        refresh();
    }

    @Override
    public void openCommercialDetail(SyBean model) {
        view.toRentDetailActivity(model, HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/SyDetail.aspx?Id=" + model.getId());
    }

    @Override
    public void openResidentialDetail(ZzBean model) {
        view.toRentDetailActivity(model, HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/ZzDetail.aspx?Id=" + model.getId());
    }
}
