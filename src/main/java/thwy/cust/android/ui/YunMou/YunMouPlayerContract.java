/*
 * Declares the player screen's roles: the presenter reads the launch intent and answers with
 * loadUrl to show the stream page or exit to close.
 */
package thwy.cust.android.ui.YunMou;

import android.content.Intent;

/**
 * PackageName : thwy.cust.android.ui.YunMou
 * class info : 云眸播放页
 */

public interface YunMouPlayerContract {
    interface View2 {
        /**
         * 初始化标题
         */
        void initTitleBar();

        /**
         * 初始化监听
         */
        void initListener();

        /**
         * 加载播放页面
         */
        void loadUrl(String url);

        void exit();
    }

    interface Presenter {
        void handleIntent(Intent intent);
    }
}
