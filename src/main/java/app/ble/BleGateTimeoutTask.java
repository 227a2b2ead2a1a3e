/*
 * Ends a BleManager opening that ran out of time. If opening is still set, it is cleared and the
 * listener gets "10002" with no gate id. The service connection is then dropped and all pending
 * mainHandler work is removed. Discovery is cancelled directly when this runs on the main looper;
 * otherwise CancelDiscoveryTask is handed to the activity's UI thread.
 */
package app.ble;

import android.os.Looper;
import android.util.Log;

/**
 * Description: 超时任务TimeOut
 */
final class BleGateTimeoutTask implements Runnable {

    final BleManager gateManager;

    BleGateTimeoutTask(BleManager gateManager) {
        this.gateManager = gateManager;
    }

    @Override
    final public void run() {
        Log.w(gateManager.tag,"ble timeout mIsRequest:"+ gateManager.opening);
        // An opening that has already ended by success, error or scan result makes this task a
        // no-op.
        if (!gateManager.opening)
            return;
        /**不在重复打开门**/
        gateManager.opening = false;
        BleManager.listener.onErrorWithCode(null, "10002");
        if (gateManager.smartService != null)
            gateManager.smartService.disconnect();
        BleManager.mainHandler.removeCallbacksAndMessages(null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (gateManager.bluetoothAdapter.isDiscovering()) {
                gateManager.bluetoothAdapter.cancelDiscovery();
            }
        } else {
            gateManager.activity.runOnUiThread(new CancelDiscoveryTask(this));
        }
    }
}
