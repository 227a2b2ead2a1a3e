/*
 * Drives an order payment screen through PaymentView. initData sets up listeners and title, reads
 * the order from the intent and requests merchant permission. setPayType records the chosen method
 * and flips the two selection icons, and pay dispatches on that method. The handle methods turn
 * responses into view calls, with a null bean mapped to payErr or dataErr.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;
import android.widget.ImageView;

import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.AlipayResultBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;

public class PaymentPresenterImpl implements PaymentPresenter {

    private PaymentView view;

    /**
     * 支付宝-1 微信-2
     */
    private int payType = 0;

    /**
     * 订单信息
     */
    private CpOrderBean order;

    public PaymentPresenterImpl(PaymentView view) {
        this.view = view;
    }

    @Override
    public void initData(Intent intent) {
        view.initListener();
        view.initTitleBar();
        loadOrder(intent);
    }

    /**
     * 加载订单数据
     */
    private void loadOrder(Intent intent) {
        // A missing Order extra leaves order null, and the getAmount call that follows then
        // throws. Callers must always supply the extra.
        order = (CpOrderBean) intent.getSerializableExtra("Order");
        view.setAmount(order.getAmount() + "");
        view.getCpPermission();
    }

    @Override
    public void setPayType(int payType) {
        this.payType = payType;
        // Values other than 1 or 2 are stored but leave both icons unchanged. pay later treats
        // them as no selection.
        switch (payType) {
            case 1:
                view.setIvAliPaySelectVisible(ImageView.VISIBLE);
                view.setIvWchatPaySelectVisible(ImageView.GONE);
                break;
            case 2:
                view.setIvAliPaySelectVisible(ImageView.GONE);
                view.setIvWchatPaySelectVisible(ImageView.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void pay() {
        switch (payType) {
            case 1:
                view.AliPay(order.getId());
                break;
            case 2:
                // WeChat is launched only when the view reports it installed. Otherwise a message
                // is shown and no order call is made.
                if (view.isInstallWchat()) {
                    view.WchatPay(order.getId());
                } else {
                    view.showMsg("当前设备未安装微信,请更换支付方式!");
                }
                break;
            default:
                view.showMsg("请选择支付方式！");
                break;
        }
    }

    @Override
    public void handleAliPayInfo(AliPayInfoNewBean bean) {
        if (bean != null) {
            view.startAliPay(bean);
        } else {
            view.payErr();
        }
    }

    @Override
    public void handleWxPayInfo(WxPayInfoBean bean) {
        if (bean != null) {
            view.startWchatPay(bean);
        } else {
            view.payErr();
        }
    }

    @Override
    public void handlePermission(PermissionBean bean) {
        // A null permission ends here with dataErr, leaving both pay methods in whatever enabled
        // state the view already had.
        if (bean == null) {
            view.dataErr("该商家还未开通在线缴费!");
            return;
        }
        view.isEnableAliPay(bean.isAliPay());
        view.isEnableWChatPay(bean.isWChatPay());
    }

    @Override
    public void handleAliPayResult(String result) {
        AlipayResultBean resultBean = new AlipayResultBean((String) result);
        String resultStatus = resultBean.getResultStatus();
        // The status is matched exactly: 9000 gives paySuccess, 8000 payWait, 6001 payCancel and
        // 6002 payErr. Any other code gives payFail. A null status throws NullPointerException at
        // the switch.
        switch (resultStatus){
            case "9000":
                view.paySuccess();
                break;
            case "8000":
                view.payWait();
                break;
            case "6001":
                view.payCancel();
                break;
            case "6002":
                view.payErr();
                break;
            default:
                view.payFail();
        }
    }

    @Override
    public void lockPay() {
        view.payLock();
    }

    @Override
    public void handlePayResult(Intent intent) {
        // A missing PayResult extra yields 0, which falls through to payFail. 1 is success, 5 is
        // payErr and 6 is payCancel.
        int response = intent.getIntExtra("PayResult", 0);
        if (response == 1) {
            view.paySuccess();
        } else {
            switch (response) {
                case 5:
                    view.payErr();
                    break;
                case 6:
                    view.payCancel();
                    break;
                default:
                    view.payFail();
                    break;
            }
        }
    }
}
