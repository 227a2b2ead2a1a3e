/*
 * Defines how the payment result page and its presenter talk to each other. The presenter takes
 * only the launching intent, and it pushes everything back through the view's setters and polling
 * calls.
 */
package thwy.cust.android.ui.ChargeInfo;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

public interface ChargeInfoPayResultContract {
    /**
     * Empty marker interface, implemented by ChargeInfoPayResultModule.
     */
    interface ChargeInfoPayResultModuleSpec {
    }

    /**
     * Implemented by ChargeInfoPayResultActivity. Its two polling methods keep querying while
     * replies are unsuccessful and the 30-second window is still open.
     */
    interface ChargeInfoPayResultView extends BaseView{

        /**
         * 初始化titlebar
         */
        void initTitleBar();

        /**
         * 初始化listener
         */
        void initListener();

        /**
         * 设置电话
         */
        void setTvTelText(String tel);

        /**
         * 设置结果类型
         */
        void showResultView(int visibility);


        /**
         * 显示结果时间
         */
        void showResultTime(String resultTiem);

        /**
         * 结果标题,此时被用来设置tips
         * @param idx
         */
        void setTvTipsText(int idx);

        /**
         * 根据状态设置颜色
         * @param status
         */
        void setTvResultTextColor(boolean status);

        /**
         * 支付宝返回的判断结果
         */
        void setTvResultText(String text);

        /**
         * 轮询获取结果
         */
        void setRefreshAliOrder(String houseId, String communityId, String orderNo);

        /**
         * 轮询获取结果
         */
        void setRefreshWxOrder(String houseId, String communityId, String orderNo);

    }
    /**
     * handleIntent is the presenter's only entry point; ChargeInfoPayResultActivity calls it once,
     * at the end of onCreate.
     */
    interface ChargeInfoPayResultPresenter{
        void handleIntent(Intent intent);
    }
}
