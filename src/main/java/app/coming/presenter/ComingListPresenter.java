/*
 * Drives the paged list of ComingBean items for the chosen community. loadData checks the stored
 * user and community and then refreshes. requestPage asks the view for one page, and onListLoaded
 * commits it, decides whether more can follow, and replaces or appends the list. page,
 * requestedPage and loadingMore tie each request to its callback.
 */
package app.coming.presenter;

import java.util.ArrayList;
import java.util.List;

import app.coming.contract.ComingListContract;

import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ComingListPresenter implements ComingListContract.Presenter {

	private UserModel model;
	private UserBean user;
	private CommunityBean community;

	private ComingListContract.View2 view;

	public ComingListPresenter(ComingListContract.View2 view) {
		this.view = view;
		this.model = new UserModel();
	}

	/**
	 * page is the last page shown; requestedPage is the one being fetched.
	 */
	private int page = 1;
	private int requestedPage = 1;
	private int pageSize = 10;

	//判断是否还有更多数据
	private boolean moreAvailable;

	//判断是刷新 还是加载更多
	private boolean loadingMore = false;

	@Override
	public void init() {
		view.initTitleBar();
		view.initListView();
		view.initListener();
		view.initSmart();
	}

	@Override
	public void loadData() {
		user = model.loadUserBean();
		community = model.loadCommunity();
		if (user == null) {
			view.showMsg("登录失效请从新登录");
			view.exit();
			return;
		}
		if (community == null) {
			view.showMsg("请选择小区");
			view.exit();
			return;
		}
		refresh();
	}

	@Override
	public void requestPage() {
		// Filters by the community's CommID and its id, so community must have been set by
		// loadData first.
		view.loadComingInfo(community.getCommID(), community.getId(), requestedPage, pageSize);
	}

	@Override
	public void refresh() {
		loadingMore = false;
		requestedPage = 1;
		requestPage();
	}

	@Override
	public void onListLoaded(List<ComingBean> mIdAccountList, int pageCount) {
		if (mIdAccountList == null) {
			mIdAccountList = new ArrayList<ComingBean>();
		}
		page = requestedPage;
		// For example, 7 items with pageSize 10 means no more pages. 10 items on page 2 of
		// pageCount 2 also ends paging, because of the check below.
		moreAvailable = mIdAccountList.size() >= pageSize;
		if (page == pageCount) {
			moreAvailable = false;
		}
		if (loadingMore) {
			view.getaddWaresList(mIdAccountList);
		} else {
			view.getWaresList(mIdAccountList);
		}
	}

	@Override
	public boolean hasMore() {
		// Returning false also shows the end message and finishes the view's loading animation.
		if (!moreAvailable) {
			view.showMsg("拉到底了 !");
			view.smartfinish();
		}
		return moreAvailable;
	}

	@Override
	public void loadMore() {
		loadingMore = true;
		// The next page is requested; onListLoaded moves page to it, so it compares pageCount with the
		// page just loaded.
		requestedPage = page + 1;
		requestPage();
	}

	@Override
	public void showDetail(ComingBean bean) {
		// Passes the bean to the view unchanged.
		view.toComingDetailActivity(bean);

	}
}
