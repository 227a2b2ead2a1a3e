/*
 * Callbacks the protocol presenter uses to set up, fill, message and close the screen.
 */
package thwy.cust.android.ui.Protocol;

/**
 * 协议详情  View
 */

public interface ProtocolView {
    void initListener();

    void setTvProtocolText(String name);

    void setTvProtocolTitleText(String title);

    void showMsg(String msg);

    void exit();
}
