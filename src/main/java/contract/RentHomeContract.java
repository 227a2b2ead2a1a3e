/*
 * Declares a home screen made of navigation calls: each to... method opens another screen,
 * including a web page with a given url and title. The presenter reacts to a house-selection
 * prompt and to a picked SyBean or ZzBean.
 */
package contract;

import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.bean.Rent.ZzBean;

public interface RentHomeContract {

    interface RentHomeView {
        void initTitleBar();
        void initListener();
        void initImg();
        void toZzcsListActivity();
        void toSycsListActivity();
        void toZzczListActivity();
        void toSyczListActivity();
        void toZzcsActivity();
        void toSycsActivity();
        void toZzczActivity();
        void toSyczActivity();
        /**
         * Opens a web page with the given url and title.
         */
        void toWebViewActivity(String url, String title);
        void exit();
        void showMsg(String msg);
        void showDialogSelectHouse();
        void toSyzrActivity();

        void toSyzrListActivity();
    }

    interface RentHomePresenter {
        void start();
        void onSelectHouse();
        void onCommercialSelected(SyBean bean);
        void onResidentialSelected(ZzBean bean);
    }

}
