/*
 * Links the live-player screen to the presenter that turns its launching Intent into a page load.
 */
package thwy.cust.android.ui.Ys7;

import android.content.Intent;

/**
 * 萤石播放
 */

public interface PlayerContract {

    public interface PlayerView {
        void initTitleBar();

        void initListener();

        void loadUrl(String url);

        void exit();
    }

    public interface PlayerPresenter {
        void handleIntent(Intent intent);
    }


}
