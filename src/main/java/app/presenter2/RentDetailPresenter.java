/*
 * Presenter for the rent home screen. start sets up the title bar, listeners and image, and
 * selecting a SyBean or ZzBean opens a web view titled with the model's title. The detail URL is
 * the SERVICE_URL string resource plus a fixed page path and the model id; for example, id 42 on
 * the Sy path ends in SyDetail.aspx?Id=42.
 */
package app.presenter2;

import com.chainstrong.httpmodel.HttpManager;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import contract.RentHomeContract;

public class RentDetailPresenter implements RentHomeContract.RentHomePresenter {
    private RentHomeContract.RentHomeView view;
    private UserModel userModel;

    private UserBean user;


    public RentDetailPresenter(RentHomeContract.RentHomeView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initImg();
    }

    @Override
    public void onSelectHouse() {
        user = userModel.loadUserBean();
    }

    @Override
    public void onCommercialSelected(SyBean model) {
        view.toWebViewActivity(model.getTitle(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/SyDetail.aspx?Id=" + model.getId());
    }

    @Override
    public void onResidentialSelected(ZzBean model) {
        // Same URL scheme as onCommercialSelected, using the ZzDetail page.
        view.toWebViewActivity(model.getTitle(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/ZzDetail.aspx?Id=" + model.getId());
    }

}
