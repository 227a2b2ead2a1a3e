/*
 * Pages through the user's collected items. refresh and loadMore set the page number and the
 * append flag before loadData requests a page of pageSize items for the stored user. The reply
 * arrives in onLoaded, which replaces or appends the list according to that flag. hasMore reports
 * whether another page is expected; when none is, it tells the user and stops the pull widget.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import shop.contract.StoreupContract;
import thwy.cust.android.bean.Shop.MyStoreupBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import app.shop.view.StoreUpView;

public class CollectionListPresenter implements StoreupContract {

    private StoreUpView view;
    private UserModel userModel;

    private int pageNo=1;
    private int pageSize=10;
    private boolean isLoadMore=false;
    private boolean hasMoreData;
    private  String remark;

    public CollectionListPresenter(StoreUpView view){
        this.view=view;
        userModel =new UserModel();
    }

    @Override
    public void initView() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();
        loadData();
    }

    @Override
    public void loadData() {

        UserBean bean= userModel.loadUserBean();
        if(bean!=null){
            view.loadStoreUpList(bean.getId(), pageNo, pageSize);
        }

    }

    @Override
    public void onLoaded(List<MyStoreupBean> list, int pageNo) {
        if(list==null) list=new ArrayList<>();
        // A page of ten items, a full page, counts as a sign that more may follow; fewer means the
        // end.
        hasMoreData=list.size()>=10;
        if(this.pageNo==pageNo) hasMoreData=false;
        if(this.isLoadMore){
            view.setAddWaresList(list);
        }else view.setWaresList(list);
    }

    @Override
    public void onItemClick(MyStoreupBean storeUp) {
        if(storeUp!=null){view.toMyWebViewActivity(storeUp.getResourcesID());}
    }

    @Override
    public void onDelete(MyStoreupBean storeUp) {
        if(storeUp!=null){view.deleteCollection(storeUp.getId());}
    }

    @Override
    public void refresh() {
        isLoadMore=false;
        pageNo=1;
        loadData();
    }

    @Override
    public void loadMore() {
        isLoadMore=true;
        // The page number is raised before the request, so the first load-more asks for page 2.
        pageNo++;
        loadData();
    }

    @Override
    public boolean hasMore() {
        if(!hasMoreData){
            view.showMsg("拉到底了 !");
            view.smartFinish();
        }
        return hasMoreData;
    }
}
