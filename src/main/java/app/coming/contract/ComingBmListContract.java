/*
 * Declares the contract between a paged list screen of ComingBmBean entries and its presenter. The
 * presenter asks the view to fetch a page with loadComingBmInfo. The view hands the result back
 * through onListLoaded, which then calls getWaresList to replace the list or getaddWaresList to
 * append to it.
 */
package app.coming.contract;

import java.util.List;

import thwy.cust.android.bean.Coming.ComingBmBean;

public interface ComingBmListContract {

	interface View2 {

		void initTitleBar();

		void initListView();

		void initListener();

		void initSmart();

		void getWaresList(List<ComingBmBean> mIdAccountList);

		void getaddWaresList(List<ComingBmBean> mIdAccountList);

		void showMsg(String msg);

		void smartfinish();

		void exit();

		void loadComingBmInfo(String userID, int page, int pageSize);
	}

	interface Presenter {
		void init();

		void loadData();
		/**
		 * pageCount is the total number of pages the source reports, and it is compared with the
		 * page just loaded to stop further loading.
		 */
		void onListLoaded(List<ComingBmBean> mIdAccountList, int pageCount);
		boolean hasMore();
		void loadMore();
		void requestPage();
		void refresh();
	}

}
