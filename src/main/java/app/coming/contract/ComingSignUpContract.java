/*
 * Declares the contract for the sign-up form. The presenter checks the typed fields, adds the
 * user, community, room and item ids, and passes all of them to getComingBm; showSuccess is the
 * view's hook for a finished sign-up.
 */
package app.coming.contract;

import android.content.Intent;

import thwy.cust.android.bean.Coming.ComingBean;

public interface ComingSignUpContract {

	interface View2 {

		void initTitleBar();

		void initListener();

		void initContent(ComingBean bean);

		void showMsg(String msg);

		void exit();

		void getComingBm(String name, String constact, String compere, String other,String userID,String CommID,String CommunitID,
						  String RoomID,String ComingID);

		void showSuccess();
	}

	interface Presenter {
		void handleIntent(Intent intent);

		void signUp(String name, String constact, String compere, String other);

		void init();
	}

}
