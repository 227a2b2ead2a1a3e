/*
 * Fills the payment-result screen from the launching Intent. It sets up the title bar and
 * listeners, then shows the community phone number, the current time and a result label chosen by
 * the integer "type" extra. When the type marks success and both an order number and a pay-type
 * tag are present, it asks the view to refresh that order through the matching channel, using the
 * saved community's identifiers.
 */
package thwy.cust.android.ui.ChargeInfo;

import android.content.Intent;

import javax.inject.Inject;

import util.DateUtils;
import util.StringUtils;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class ChargeResultPresenter implements ChargeInfoPayResultContract.ChargeInfoPayResultPresenter {

    private UserModel userModel;
    private ChargeInfoPayResultContract.ChargeInfoPayResultView view;
    private int resultType;

    @Inject
    public ChargeResultPresenter(ChargeInfoPayResultContract.ChargeInfoPayResultView view, UserModel userModel){
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initTitleBar();
        view.initListener();
        CommunityBean community = userModel.loadCommunity();
        if(community != null){
            view.setTvTelText(community.getTel());
        }
        // A missing extra gives 0, which matches no case below. The view still receives 0 for its
        // result view and tips, but no label text or colour is set.
        resultType = intent.getIntExtra("type",0);
        view.showResultView(resultType);
        view.showResultTime(DateUtils.getNowTime("yyyy-MM-dd HH:mm:ss"));
        view.setTvTipsText(resultType);
        switch (resultType){
            case 1:
                // Only success (type 1) passes true for the text colour; types 2 through 6 all
                // pass false.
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
        if(resultType == 1){
            if(community != null){
                //用于刷新订单
                String orderNo = intent.getStringExtra("outTradeNo");
                String payType = intent.getStringExtra("PayType");
                // A refresh needs a community plus non-empty outTradeNo and PayType values. Tags
                // other than exactly "AliPay" or "WxPay" trigger no refresh.
                if(!StringUtils.isEmpty(orderNo) && !StringUtils.isEmpty(payType)){
                    if(payType.equals("AliPay")){
                        view.setRefreshAliOrder(community.getCommID(), community.getId(), orderNo);
                    }
                    if(payType.equals("WxPay")){
                        view.setRefreshWxOrder(community.getCommID(),community.getId(),orderNo);
                    }
                }
            }
        }
    }
}
