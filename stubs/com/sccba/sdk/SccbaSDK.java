/*
 * Stand-in for the Sccba bank pay SDK (com.sccba.sdk), which has no public artifact. initPayNew
 * takes the cashier order; showForResult would open the bank's cashier, which is not reachable
 * here, so the payment ends unpaid: the callback hears -2 (cancelled) and no activity result
 * comes back.
 */
package com.sccba.sdk;

import android.app.Activity;

import com.sccba.sdk.wxapi.IPayResultCallback;

public class SccbaSDK {

    public static final int PAY_CANCELLED = -2;

    private static IPayResultCallback callback;

    private SccbaSDK() {
    }

    public static void initPayNew(Activity activity, int appId, int requestCode, String cashierUrl, IPayResultCallback resultCallback) {
        callback = resultCallback;
    }

    public static void showForResult(Activity activity) {
        final IPayResultCallback resultCallback = callback;
        callback = null;
        if (resultCallback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resultCallback.onResponse(PAY_CANCELLED);
                }
            });
        }
    }
}
