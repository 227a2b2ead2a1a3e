/*
 * Declares the contract for the detail screen of one ComingBean. The presenter reads the id from
 * the Intent and asks the view to load the detail, its statistics and a read mark. Loaded data
 * comes back through showDetail and updateBmCount, which drive the sign-up button and the count
 * display.
 */
package app.coming.contract;

import android.content.Intent;

import thwy.cust.android.bean.Coming.ComingBean;

public interface ComingDetailContract {
	interface View2 {

		void initTitleBar();

		void initListener();

		void exit();

		void showMsg(String msg);

		void initContent(ComingBean bean);

		void initWebView();

		void loadUrl(String url);

		void setBmCount(String Count, boolean isOver);

		/**
		 * isWrite decides whether the sign-up button is enabled, drawableId is its background
		 * resource, and BtStr is its label.
		 */
		void setBtBm(boolean isWrite, int drawableId, String BtStr);

		void toComingBmActivity(ComingBean bean);

		void loadComingDetail(String comingID);

		void GetComingBmStatistics(String userID, String comingID);

		void addRead(String comingID, String userID);
	}

	interface Presenter {
		void handleIntent(Intent intent);

		void updateBmCount(String Count, boolean isOver);

		void openSignUp(ComingBean bean);

		void showDetail(ComingBean bean);
		void loadStatistics();
	}
}
