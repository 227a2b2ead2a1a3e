/*
 * Turns result messages into calls on BleManager's static listener while an opening is in
 * progress, and drops everything when opening is false. what 0 to 2 expect an AccessSession in obj
 * and report by its gate id; what 3 expects a list of found gates. Every branch that ends the
 * opening removes timeoutTask and sets opening to false, so BleGateTimeoutTask and any later
 * message do nothing.
 */
package app.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

import app.ble.model.AccessSession;

/**
 * Description: 各事件处理
 */

final class BleGateEventHandler extends Handler {

    private final BleManager gateManager;

    BleGateEventHandler(BleManager gateManager, Looper looper) {
        super(looper);
        this.gateManager = gateManager;
    }

    @Override
    final public void handleMessage(Message msg) {
        Log.i(gateManager.tag,"handle ble msg");
        if (!gateManager.opening)
            return;
        switch (msg.what) {
            case 0://开门成功
                gateManager.bleHandler.removeCallbacks(gateManager.timeoutTask);
                Log.i(gateManager.tag,"ble event unlock success");
                // obj must be an AccessSession: another type throws ClassCastException, and null
                // throws once getGateInfo is called.
                final AccessSession session = (AccessSession) msg.obj;
                BleManager.listener.onSuccess(session.getGateInfo().getId());
                gateManager.opening = false;
                break;
            case 1:
                gateManager.bleHandler.removeCallbacks(gateManager.timeoutTask);
                Log.i(gateManager.tag,"ble event NO_PERMISSION");
                final AccessSession session1 = (AccessSession) msg.obj;
                BleManager.listener.onErrorWithCode(session1.getGateInfo().getId(), "10006");
                gateManager.opening = false;
                break;
            case 2:
                Log.i(gateManager.tag,"ble event CONNECT_FAIL");
                final AccessSession session2 = (AccessSession) msg.obj;
                // connecting allows one reconnect to the session's MAC address. The first failure
                // clears it and retries, leaving timeoutTask pending so the retry stays
                // time-bounded; a second failure reports "10004".
                if (gateManager.connecting) {
                    gateManager.connecting = false;
                    gateManager.connectDevice(session2.getGateInfo().getMacAddress());
                }
                else {
                    gateManager.bleHandler.removeCallbacks(gateManager.timeoutTask);
                    BleManager.listener.onErrorWithCode(session2.getGateInfo().getId(), "10004");
                    gateManager.opening = false;
                }
                break;
            case 3://返回基站搜索结果
                gateManager.bleHandler.removeCallbacks(gateManager.timeoutTask);
                Log.i(gateManager.tag,"ble event return gate infos");
                // The list is cast raw, so its element type is unchecked. A null list reports
                // "10003" and an empty one "10006"; only a non-empty list reaches onScanResult.
                final ArrayList gates = (ArrayList) msg.obj;
                if (gates == null) {
                    BleManager.listener.onErrorWithCode(null, "10003");
                    gateManager.opening = false;
                }
                else if (gates.isEmpty()) {
                    BleManager.listener.onErrorWithCode(null, "10006");
                    gateManager.opening = false;
                }
                else {
                    BleManager.listener.onScanResult(gates);
                    gateManager.opening = false;
                }
                break;
            default:
                Log.w(gateManager.tag,"ble event ");
        }
        super.handleMessage(msg);
    }
}
