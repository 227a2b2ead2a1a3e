/*
 * Turns the player's launch intent into a page address. With a saved user and a non-empty id, it
 * builds the stream page URL from the service base address and calls loadUrl.
 */
package thwy.cust.android.ui.YunMou;

import android.content.Intent;

import com.chainstrong.httpmodel.HttpManager;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class YunMouPlayerPresenter implements YunMouPlayerContract.Presenter {

    private YunMouPlayerContract.View2 view;
    private UserModel userModel;
    private UserBean userBean;

    public YunMouPlayerPresenter(YunMouPlayerContract.View2 view2) {
        this.view = view2;
        userModel = new UserModel();
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initTitleBar();
        view.initListener();

        userBean = userModel.loadUserBean();

        String LiveStudioId = intent.getStringExtra(YunMouPlayerActivity.LiveStudioId);
        // Without a saved user the screen closes; with a user but an empty id, nothing is loaded.
        if(userBean != null){
            if(!StringUtils.isEmpty(LiveStudioId)){
                String url = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/HaiKangYunMou.aspx?LiveStudioId=" + LiveStudioId;
                view.loadUrl(url);
            }
        }else {
            view.exit();
        }
    }
}
