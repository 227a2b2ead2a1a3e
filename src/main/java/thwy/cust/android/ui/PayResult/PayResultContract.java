package thwy.cust.android.ui.PayResult;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

public interface PayResultContract {

    interface PayResultModuleContract {
    }

    interface View2 extends BaseView {

        void initTitleBar();
        void initListener();

        /**
         * resultType follows PayResultPresenter: 1 success, 2 pending, 3 failed, 4 bill locked, 5
         * error, 6 cancelled.
         */
        void showResultView(int resultType);
        void showResultTime(String time);

        void setTvTelText(String text);
        void setTvTipsText(int resultType);
        void setTvResultText(String text);
        void setTvResultTextColor(boolean isSuccess);
    }

    interface Presenter {
        void handleIntent(Intent intent);
    }
}
