/*
 * Presenter for a rent listing screen that shows a web page with either contact buttons or a
 * delete button. onIntentReceived copies the intent extras into fields and sets up the view. start
 * later passes the stored houseId and the logged-in user's id to toDeleteSy or toDeleteZz, chosen
 * by isSy. onActionClick dials the stored gjdh value. Because start and onActionClick read fields
 * filled from the intent, onIntentReceived needs to run first.
 */
package app.presenter2;

import android.content.Intent;
import android.view.View;

import javax.inject.Inject;

import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import contract.RentDetailContract;
import util.StringUtils;

public class RentDeletePresenter implements RentDetailContract.RentDetailPresenter {
    private String houseId = "";
    private String url = "";
    private String gjr = "";
    /**
     * Value handed to toCallPhone; the button itself shows a fixed label rather than this value.
     */
    private String gjdh = "";
    /**
     * Picks the button layout in onIntentReceived: true shows only the delete button, false shows
     * the gjr and gjdh buttons.
     */
    private boolean delete = false;
    /**
     * Makes start call toDeleteSy instead of toDeleteZz.
     */
    private boolean isSy = false;
    private RentDetailContract.RentDetailView view;
    private UserModel userModel;
    private UserBean user;

    @Inject
    public RentDeletePresenter(RentDetailContract.RentDetailView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void onIntentReceived(Intent intent) {
        houseId = intent.getStringExtra("houseId");
        url = intent.getStringExtra("url");
        gjr = intent.getStringExtra("gjr");
        gjdh = intent.getStringExtra("gjdh");
        delete = intent.getBooleanExtra("delete", false);
        isSy = intent.getBooleanExtra("isSy", false);
        // Without a url there is nothing to load, so the screen exits before any view setup.
        if (StringUtils.isEmpty(url)) {
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initOnclick();
        view.initWebView();
        view.loadUrl(url);
        // The delete flag sets the base layout; the empty checks below can still hide the gjr or
        // gjdh button when delete is false.
        if (delete) {
            view.setBtnGjrVisable(View.GONE);
            view.setBtnGjdhVisable(View.GONE);
            view.setBtnDeleteVisable(View.VISIBLE);
        } else {
            view.setBtnGjrVisable(View.VISIBLE);
            view.setBtnGjdhVisable(View.VISIBLE);
            view.setBtnDeleteVisable(View.GONE);
        }
        if (StringUtils.isEmpty(gjr)) {
            view.setBtnGjrVisable(View.GONE);
        } else {
            view.setGjrText(gjr);
        }
        if (StringUtils.isEmpty(gjdh)) {
            view.setBtnGjdhVisable(View.GONE);
        } else {
            // A fixed label is shown; the stored gjdh stays in its field for onActionClick.
            view.setGjdhText("立即联系");
        }
    }

    @Override
    public void start() {
        user = userModel.loadUserBean();
        // With no logged-in user no delete is requested and nothing is shown.
        if (user != null) {
            if (isSy)
                view.toDeleteSy(user.getId(), houseId);
            else
                view.toDeleteZz(user.getId(), houseId);
        }
    }

    @Override
    public void onActionClick() {
        view.toCallPhone(gjdh);
    }
}
