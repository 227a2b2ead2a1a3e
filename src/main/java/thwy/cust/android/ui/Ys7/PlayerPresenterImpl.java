/*
 * Turns the Intent that opens the player screen into a page load. After the view sets up its title
 * bar and back button, a logged-in user with a non-empty live URL gets a service page that takes
 * that URL as its LiveUrl query parameter, appended as given.
 */
package thwy.cust.android.ui.Ys7;

import android.content.Intent;

import com.chainstrong.httpmodel.HttpManager;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 萤石播放
 */

public class PlayerPresenterImpl implements PlayerContract.PlayerPresenter {

    private PlayerContract.PlayerView view;
    private UserModel userModel;
    private UserBean userBean;

    public PlayerPresenterImpl(PlayerContract.PlayerView view) {
        this.view = view;
        this.userModel = new UserModel();
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initTitleBar();
        view.initListener();

        userBean = userModel.loadUserBean();
        String liveUrl = intent.getStringExtra(Ys7PlayerActivity.LiveUrl);

        // With no stored user, the screen shows a failure toast and closes. With a user but an
        // empty URL, it stays open with nothing loaded.
        if (userBean != null) {
            if (!StringUtils.isEmpty(liveUrl)) {
                view.loadUrl(HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/Ys7.aspx?LiveUrl=" + liveUrl);
            }
        } else {
            view.exit();
        }


    }
}
