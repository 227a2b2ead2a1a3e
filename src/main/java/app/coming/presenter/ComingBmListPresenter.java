/*
 * Drives a paged list of the current user's ComingBmBean entries. loadData checks for a stored
 * user and community and then starts a refresh. requestPage asks the view for the page in
 * requestedPage, and onListLoaded commits that page, decides whether more can follow, and chooses
 * between replacing and appending. The fields page, requestedPage and loadingMore are shared
 * between the request and its callback, so only one request should be in flight at a time.
 */
package app.coming.presenter;

import java.util.ArrayList;
import java.util.List;

import app.coming.contract.ComingBmListContract;

import thwy.cust.android.bean.Coming.ComingBmBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ComingBmListPresenter implements ComingBmListContract.Presenter {
	private UserModel model;
	private UserBean user;
	private CommunityBean community;

	private ComingBmListContract.View2 view;

	public ComingBmListPresenter(ComingBmListContract.View2 view) {
		this.view = view;
		this.model = new UserModel();
	}

	/**
	 * page is the last page actually shown; requestedPage is the one in flight, and it is copied
	 * into page only when the result arrives.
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
		// Both values are reloaded on each loadData, so a later login or community choice is
		// picked up on the next call.
		user = model. loadUserBean();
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
		// Needs user to be set, which happens only after loadData has passed its checks.
		view.loadComingBmInfo(user.getId(), requestedPage, pageSize);
	}

	@Override
	public void refresh() {
		loadingMore = false;
		requestedPage = 1;
		requestPage();
	}

	@Override
	public void onListLoaded(List<ComingBmBean> mIdAccountList, int pageCount) {
		if (mIdAccountList == null) {
			mIdAccountList = new ArrayList<ComingBmBean>();
		}
		page = requestedPage;
		// A full page suggests more may follow. For example, 10 items with pageSize 10 on page 3
		// of pageCount 3 still ends paging, because of the check below.
		moreAvailable = mIdAccountList.size() >= pageSize;
		if (page == pageCount) {
			moreAvailable = false;
		}
		// loadingMore was set by whichever of refresh or loadMore issued the request, so the
		// callback knows whether to append.
		if (loadingMore) {
			view.getaddWaresList(mIdAccountList);
		} else {
			view.getWaresList(mIdAccountList);
		}
	}

	@Override
	public boolean hasMore() {
		// Besides returning false, this shows the end message and stops the view's refresh
		// animation, so callers need not do either.
		if (!moreAvailable) {
			view.showMsg("拉到底了 !");
			view.smartfinish();
		}
		return moreAvailable;
	}

	@Override
	public void loadMore() {
		loadingMore = true;
		requestedPage = page + 1;
		requestPage();
	}
}
