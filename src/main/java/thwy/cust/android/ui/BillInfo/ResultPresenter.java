/*
 * Fills the pay-result page from the launching Intent. It reads an integer result type and shows
 * the matching page, time text, tips and status text. On success it asks the view to refresh the
 * paid order for the channel named in the Intent.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;

import javax.inject.Inject;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;
import util.DateUtils;
import util.StringUtils;

public class ResultPresenter implements ResultContract.ResultPresenterApi {

    private ResultContract.ResultView view;
    private UserModel userModel;

    private int resultType;

    @Inject
    public ResultPresenter(ResultContract.ResultView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void initData(Intent intent) {
        view.initTitleBar();
        view.initListener();
        // Without a stored community, the phone text is left unset and no order refresh happens.
        CommunityBean community = userModel.loadCommunity();
        if(community != null) {
            view.setTvTelText(community.getTel());
        }

        // A missing "type" extra yields 0, which matches no case below, so the status text stays
        // unset.
        resultType = intent.getIntExtra("type", 0);
        view.showResultView(resultType);
        view.showResultTime(DateUtils.getNowTime("yyyy-MM-dd HH:mm:ss"));
        view.setTvTipsText(resultType);
        // Only type 1 passes true to setTvResultTextColor; types 2 to 6 all pass false.
        switch (resultType) {
            case 1:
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
        if(resultType == 1) {
            if(community != null) {
                String outTradeNo = intent.getStringExtra("outTradeNo");
                String paymentType = intent.getStringExtra("PayType");


                // Both extras must be non-empty. PayType is compared case-sensitively, so only
                // exactly "AliPay" or "WxPay" triggers a refresh, which sends the community's
                // CommID and Id and the out trade number.
                if (!StringUtils.isEmpty(outTradeNo) && !StringUtils.isEmpty(paymentType)) {
                    if (paymentType.equals("AliPay")) {
                        view.setRefreshAliOrder(community.getCommID(), community.getId(), outTradeNo);
                    }
                    if (paymentType.equals("WxPay")) {
                        view.setRefreshWxOrder(community.getCommID(), community.getId(), outTradeNo);
                    }
                }
            }
        }
    }
}
