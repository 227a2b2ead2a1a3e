/*
 * Drives the about screen through View2. start sets up the title bar and listeners, then fills in
 * the company name from resources. showPrivacyPolicy sends the view to the policy page under the
 * service address.
 */
package thwy.cust.android.ui.About;

import app.community.CommunityApi;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.app.App;

public class AboutPresenter implements AboutContract.Presenter {

    private AboutContract.View2 view;

    @Inject
    public AboutPresenter(AboutContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.setTvCompanyText( App.getInstance().getResources().getString(R.string.Corp_Name));
    }

    @Override
    public void showPrivacyPolicy() {
        view.toMyWebViewActivity("用户隐私政策",CommunityApi.serviceUrl + "yinsi/yszc.html");
    }
}
