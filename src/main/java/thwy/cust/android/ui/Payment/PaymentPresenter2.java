/*
 * Runs a payment screen from the extras of the Intent that started it. initData reads the order or
 * goods details and requests the shop's pay permissions. handlePermission enables Alipay and
 * WeChat Pay, setPayType records the user's choice, and pay asks the view to create the order. The
 * handle methods turn the returned pay info and results into view calls.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;
import android.view.View;

import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.AlipayResultBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class PaymentPresenter2 implements PaymentPresenterDelegate {
    /**
     * 0 means no method chosen, 1 is Alipay and 2 is WeChat Pay; pay() branches on this.
     */
    private int payType = 0;
    private String subject;
    private double amount;
    /**
     * When true, only orderId is sent to pay; otherwise the goods and contact fields read in
     * initData are sent.
     */
    private boolean isMyOrder = false;
    private String orderId;
    private String goods;
    private String remark;
    private String bussId;
    private String userName;
    private String address;
    private String mobile;
    private int corpId;

    private PaymentView2 view;
    private UserModel userModel;

    /**
     * Makes its own UserModel, not an injected one; pay() reads the stored user from it each time.
     */
    public PaymentPresenter2(PaymentView2 view) {
        this.view = view;
        userModel = new UserModel();
    }


    /**
     * Both pay methods start disabled and stay so until handlePermission enables them. A missing
     * Amount or CorpId extra becomes 0. In order mode only OrderId is read, so the goods and
     * contact fields stay null.
     */
    @Override
    public void initData(Intent intent) {
        view.initListener();
        view.initTitleBar();
        view.isEnableAliPay(false);
        view.isEnableWChatPay(false);
        //是否按订单号支付
        isMyOrder = intent.getBooleanExtra("IsMyOrder", false);
        bussId = intent.getStringExtra("BussId");
        subject = intent.getStringExtra("Subject");
        amount = intent.getDoubleExtra("Amount", 0);
        corpId = intent.getIntExtra("CorpId", 0);
        if (!isMyOrder) {
            goods = intent.getStringExtra("Goods");
            remark = intent.getStringExtra("Remark");
            userName = intent.getStringExtra("UserName");
            address = intent.getStringExtra("Address");
            mobile = intent.getStringExtra("Mobile");
        } else
            orderId = intent.getStringExtra("OrderId");

        view.setTvSubject("缴费说明");
        view.setTvSubjectValue(subject);
        view.setAmount(amount);
        //获取商家支付信息
        view.getBussPermission(bussId);    //获取店铺支付权限
    }

    /**
     * Values other than 1 or 2 are still stored but change no icon, and pay() then asks the user
     * to pick a method.
     */
    @Override
    public void setPayType(int payType) {
        this.payType = payType;
        //根据不同的类型刷新视图
        switch (payType) {
            case 1:
                view.setIvAliPaySelectVisible(View.VISIBLE);
                view.setIvWchatPaySelectVisible(View.GONE);
                break;
            case 2:
                view.setIvAliPaySelectVisible(View.GONE);
                view.setIvWchatPaySelectVisible(View.VISIBLE);
                break;
        }
    }

    /**
     * With no stored user, userId is an empty string. WeChat Pay goes ahead only if the app is
     * installed; otherwise a message is shown and no request is made.
     */
    @Override
    public void pay() {
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        switch (payType) {
            case 1://支付宝支付
                if (isMyOrder)
                    view.AliPay(orderId);
                else
                    view.AliPay(userId, goods, bussId, remark, userName, address, mobile,
                            corpId);
                break;
            case 2://微信支付
                if (view.isInstallWchat()) {
                    if (isMyOrder)
                        view.WchatPay(orderId);
                    else
                        view.WchatPay(userId, goods, bussId, remark, userName, address, mobile,
                                corpId);
                } else {
                    view.showMsg("当前设备未安装微信,请更换支付方式!");
                }
                break;
            default:
                view.showMsg("请选择支付方式！");
        }

    }

    //传入支付宝支付参数
    @Override
    public void handleAliPayInfo(AliPayInfoNewBean data) {
        if (data != null) {
            try {
                view.startAliPay(data);
            } catch (Exception e) {
                view.showMsg("转化错误");
            }
        } else {
            view.payErr();
        }
    }

    //传入微信支付参数
    @Override
    public void handleWxPayInfo(WxPayInfoBean data) {
        if (data != null) {
            view.startWchatPay(data);
        } else {
            view.payErr();
        }
    }

    /**
     * At least one method must be allowed; otherwise, or on a null bean, the view gets a data
     * error saying the shop has no online payment. Each button is enabled on its own flag.
     */
    @Override
    public void handlePermission(PermissionBean data) {  //获取店铺支付权限
        if (data != null && (data.isWChatPay() || data.isAliPay())) {
            view.isEnableAliPay(data.isAliPay());
            view.isEnableWChatPay(data.isWChatPay());
        } else {
            view.dataErr("该商家还未开通在线缴费!");
        }
    }

    /**
     * Description 处理支付宝支付结果
     */
    @Override
    public void handleAliPayResult(String payResult) {
        AlipayResultBean alipayResultBean = new AlipayResultBean(payResult);
        String resultStatus = alipayResultBean.getResultStatus();
        switch (resultStatus) {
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

    /**
     * Description 支付结果回调
     */
    @Override
    public void handlePayResult(Intent data) {
        int res = data.getIntExtra("PayResult", 0);
        switch (res) {
            case 1://成功
                view.paySuccess();
                break;
            case 5:
                view.payErr();
                break;
            case 6://取消
                view.payCancel();
                break;
            default:
                view.payFail();
        }
    }
}
