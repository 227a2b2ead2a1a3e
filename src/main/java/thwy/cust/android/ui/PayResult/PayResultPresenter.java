/*
 * Fills the pay result screen from the launch intent. handleIntent sets up the title and back
 * listener, then shows the community phone number if a community is stored. It reads the integer
 * "type" extra and passes it to the result graphic and the tips. It shows the current time and
 * sets the result text and colour for each type. Types 1 to 6 have texts, and any other type
 * leaves the result text and colour as laid out.
 */
package thwy.cust.android.ui.PayResult;

import android.content.Intent;

import util.DateUtils;

import javax.inject.Inject;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class PayResultPresenter implements PayResultContract.Presenter {

    private PayResultContract.View2 view;

    private UserModel userModel;

    private int resultType;

    @Inject
    public PayResultPresenter(PayResultContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initTitleBar();
        view.initListener();
        // With no stored community, the phone text is not set.
        CommunityBean communityBean = userModel.loadCommunity();
        if(communityBean != null) {
            view.setTvTelText(communityBean.getTel());
        }
        // Defaults to 0 when the extra is missing, and no case below matches 0.
        resultType = intent.getIntExtra("type", 0);
        view.showResultView(resultType);
        // The time shown is the device's time when the intent is handled, not a value carried by
        // the intent.
        view.showResultTime(DateUtils.getNowTime("yyyy-MM-dd HH:mm:ss"));
        view.setTvTipsText(resultType);
        switch (resultType) {
            case 1:
                // Only type 1 uses the success colour.
                view.setTvResultTextColor(true);
                view.setTvResultText("支付成功");
                break;
            case 2:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付待确认");
                break;
            case 3:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付失败");
                break;
            case 4:
                view.setTvResultTextColor(false);
                view.setTvResultText("账单锁定");
                break;
            case 5:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付错误");
                break;
            case 6:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付取消");
                break;
        }
    }
}
