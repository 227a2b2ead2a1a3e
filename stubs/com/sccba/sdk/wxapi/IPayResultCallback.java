/*
 * Stand-in for the Sccba bank pay SDK's IPayResultCallback (com.sccba.sdk), which has no public
 * artifact: told the WeChat-style result code of a payment (0 paid, -1 failed, -2 cancelled).
 */
package com.sccba.sdk.wxapi;

public interface IPayResultCallback {

    void onResponse(int errCode);
}
