/*
 * Ends a BleLockConnector attempt that ran out of time, doing nothing if the attempt is no longer
 * active. Otherwise it calls clearConnecting, stops the LE scan, cancels discovery, drops the
 * service connection, and reports failure "10002" to the callback.
 */
package app.ble;

import android.util.Log;

/**
 * Description: 超时任务
 */
final class BleConnectorTimeoutTask implements Runnable {
    private final BleLockConnector connector;

    BleConnectorTimeoutTask(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        Log.w(connector.tag,"ble timeout mIsRequest:"+connector.isConnecting);
        if (!connector.isConnecting)
            return;
        /*不在重复打开门*/
        BleLockConnector.clearConnecting(connector);
        connector.bluetoothAdapter.stopLeScan(connector.leScanCallback);
        if (connector.bluetoothAdapter.isDiscovering()) {
            connector.bluetoothAdapter.cancelDiscovery();
        }
        if (connector.service != null)
            connector.service.disconnect();
        connector.callback.onFailure("10002");
    }
}
