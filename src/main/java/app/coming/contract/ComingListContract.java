/*
 * Declares the contract for a paged list of ComingBean items filtered by community. Paging works
 * as in the sign-up list: the view fetches a page through loadComingInfo and reports back with
 * onListLoaded. Through showDetail, the presenter can also ask the view to open a selected item's
 * detail screen.
 */
package app.coming.contract;

import java.util.List;

import thwy.cust.android.bean.Coming.ComingBean;

public interface ComingListContract {

	interface View2 {

		void initTitleBar();

		void initListView();

		void initListener();

		void initSmart();

		void getWaresList(List<ComingBean> mIdAccountList);

		void getaddWaresList(List<ComingBean> mIdAccountList);

		void showMsg(String msg);

		void smartfinish();

		void exit();

		void toComingDetailActivity(ComingBean bean);

		void loadComingInfo(String CommID, String CommunID, int page, int pageSize);
	}

	interface Presenter {
		void init();

		void showDetail(ComingBean bean);

		void loadData();
		void onListLoaded(List<ComingBean> mIdAccountList, int pageCount);
		boolean hasMore();
		void loadMore();
		void requestPage();
		void refresh();
	}

}
