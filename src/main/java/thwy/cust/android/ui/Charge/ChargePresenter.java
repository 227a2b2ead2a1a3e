/*
 * Presenter for the top-up screen. It loads the stored user, community and house once, at
 * construction, and uses them to decide whether the screen may stay open and which balance to
 * request. start sets up the view and calls refreshBalance, which closes the screen if any of the
 * three is missing and otherwise requests the balance and payment flags. The view's parsed reply
 * comes back through showBill. onBankPayResult reads the community again from a new UserModel
 * before it asks for the refresh.
 */
package thwy.cust.android.ui.Charge;

import java.text.DecimalFormat;

import javax.inject.Inject;

import util.StringUtils;

import thwy.cust.android.bean.Charge.ChargeBillBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ChargePresenter implements ChargeContract.Presenter {

    private ChargeContract.View2 view;
    private UserModel userModel;

    private UserBean user;
    private CommunityBean community;
    private HousesBean houses;

    @Inject
    public ChargePresenter(ChargeContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;

        // Read only here, so a house bound after this presenter was built is not seen until a new
        // presenter is created in the next onCreate.
        user = this.userModel.loadUserBean();
        community = this.userModel.loadCommunity();
        houses = this.userModel.loadHousesBean();
    }

    @Override
    public void start() {
        // 初始化标题栏
        view.initTitleBar();

        // 初始化监听事件
        view.initListener();

        // 刷新当前余额
        refreshBalance();
    }

    @Override
    public void refreshBalance() {
        if (user == null || community == null || houses == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        // The address is set only when both names are non-empty; for example, "Garden" and "3-201"
        // give "Garden 3-201".
        if (!StringUtils.isEmpty(community.getCommName()) && !StringUtils.isEmpty(houses.getRoomName()))
            view.setTvHouseText(community.getCommName() + " " + houses.getRoomName());

        // getIsBank is requested right after the balance, and both requests run through the view's
        // request queue with their own progress handling.
        view.getChargeBalance(user.getId(),community.getCommID(),community.getId(),houses.getRoomID());

        view.getIsBank(community.getId());

    }

    @Override
    public void onChargeInfoClick(String money)
    {
        view.toChargeInfoActivity(money);
    }

    /**
     * 银行支付后回调刷新订单状态
     */
    @Override
    public void onBankPayResult(String orderNo)
    {
        // Replaces the injected UserModel with a new instance and uses its community, while user
        // and houses still come from construction.
        userModel = new UserModel();
        CommunityBean communityBean = userModel.loadCommunity();
        //同步刷新余额
        view.getChargeBalance(user.getId(),communityBean.getCommID(),communityBean.getId(),houses.getRoomID());

        view.refreshBankByWx(communityBean.getCommID(),communityBean.getId(), orderNo);
    }

    /**
     * 显示当前房屋账单信息
     */
    @Override
    public void showBill(ChargeBillBean chargeBillBean) {
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");   //构造方法的字符格式这里如果小数不足2位,会以0补足.
        // Extra digits are rounded half-even, and no grouping separator is added, e.g. 0.125
        // becomes "0.12", 0.375 becomes "0.38" and 1234.5 becomes "1234.50".
        String s = decimalFormat.format(chargeBillBean.getChargeAmount());

        view.setTvAmountText(s);
        view.setTvTimeText(chargeBillBean.getFeesDueDate());
    }

}
