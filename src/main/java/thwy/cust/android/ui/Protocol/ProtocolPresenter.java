package thwy.cust.android.ui.Protocol;

import android.content.Intent;

/**
 * 协议  中间层接口
 */

public interface ProtocolPresenter {

    /**
     * 处理activity传递过来的参数
     *
     * @param intent
     */
    void handleIntent(Intent intent);

}
