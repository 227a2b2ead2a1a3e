package contract;

import android.content.Intent;

import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;

/**
 * Group-purchase order form: contact, address, quantity and total of one product, then submit.
 */
public interface CreateOrderContract {

    interface View {
        void initTitleBar();
        void initListener();
        void exit();
        void showMsg(String msg);
        void setTvNameText(String name);
        void setTvPhoneText(String phone);
        void setTvAddressText(String address);
        void setTvAmountext(String amount);
        void setTvNumber(String number);
        void setGoodsDetail(CpProductBean product);
        void toAddressActivity();
        /** Sends the order to the server. */
        void toCommit(String userId, String commNum, String commId, String roomId, String name, String phone,
                      String address, String count, String totalPrice, String goodsId);
        void toPayCpActivity(CpOrderBean order);
        void toCpOrderListActivity();
    }

    interface Presenter {
        /** Reads the product ("Goods") and fills the form; closes the screen without one. */
        void readIntent(Intent intent);
        void submitOrder(String name, String phone, String address, String num, String totalPrice);
        void changeQuantity(boolean add);
        void toPay(CpOrderBean order);
        void openOrderList();
    }
}
