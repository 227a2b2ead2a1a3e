/*
 * Loads a merchant's contact card and shows it. initData reads the merchant id from the Intent and
 * requests its info. showContact stores the returned bean and fills each field. The two call
 * actions dial a stored number. Until showContact has received a non-null bean, both call actions
 * only show a message.
 */
package app.shop.presenter;

import android.content.Intent;

import app.shop.view.StoreInfoView;
import util.StringUtils;
import shop.contract.ShopHomeContactContract;
import thwy.cust.android.bean.Shop.ShopHomeContaceBean;

public class StoreInfoPresenter implements ShopHomeContactContract {

    private StoreInfoView view;
    private String bussId;
    private ShopHomeContaceBean contactInfo;

    public StoreInfoPresenter(StoreInfoView storeInfoView){
        view = storeInfoView;
    }

    @Override
    public void initData(Intent intent) {
        bussId = intent.getStringExtra("BussId");
        // With no BussId nothing can be requested, so the screen shows an error and exits before
        // any listener is wired.
        if (StringUtils.isEmpty(bussId)) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        view.initListener();

        view.getStoreInfo(bussId);
    }

    @Override
    public void initView() {
        if (contactInfo != null) {
            // initView dials the work number and onCall dials the mobile number; each is passed as
            // stored, even if it is empty.
            view.callPhone(contactInfo.getBussWorkedTel());
        } else {
            view.showMsg("商家暂无预留相关信息");
        }
    }

    @Override
    public void onCall() {
        if (contactInfo != null) {
            view.callPhone(contactInfo.getBussMobileTel());
        } else {
            view.showMsg("商家暂无预留相关信息");
        }
    }

    @Override
    public void showContact(ShopHomeContaceBean contactBean) {
        // The bean is stored before the null check, so a null response also clears any earlier
        // contact and turns both call actions into the message.
        this.contactInfo = contactBean;
        if (contactInfo != null) {

            view.setStoreLogo(contactInfo.getLogoImgUrl());
            // Any empty text field shows the placeholder text, while the logo URL is passed
            // through unchanged.
            view.setStoreName(StringUtils.isEmpty(contactInfo.getBussName()) ? "暂无" : contactInfo.getBussName());
            view.setStoreWorkPhone(StringUtils.isEmpty(contactBean.getBussWorkedTel()) ? "暂无" : contactBean.getBussWorkedTel());
            view.setStoreMobile(StringUtils.isEmpty(contactBean.getBussMobileTel()) ? "暂无" : contactBean.getBussMobileTel());
            view.setStoreWChat(StringUtils.isEmpty(contactBean.getBussWeiXin()) ? "暂无" : contactBean.getBussWeiXin());
            view.setStoreAddress(StringUtils.isEmpty(contactBean.getBussAddress()) ? "暂无" : contactBean.getBussAddress());
        } else {
            // With no contact, the logo gets an empty URL and every text field gets the
            // placeholder.
            view.setStoreLogo("");
            view.setStoreName("暂无");
            view.setStoreWorkPhone("暂无");
            view.setStoreMobile("暂无");
            view.setStoreWChat("暂无");
            view.setStoreAddress("暂无");
        }
    }

}
