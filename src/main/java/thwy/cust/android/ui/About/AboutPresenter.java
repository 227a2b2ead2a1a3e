package thwy.cust.android.ui.About;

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
        // The page opens in MyWebViewActivity with this title and address.
        view.toMyWebViewActivity("用户隐私政策","http://203.0.113.10:9999/TWInterface/Service/yinsi/yszc.html");
    }
}
