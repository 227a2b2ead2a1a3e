/*
 * Turns outcome messages into calls on a BleLockConnector's callback, and each message is ignored
 * unless isConnecting is set. what 0 reports success, what 1 reports failure "10010", and what 2
 * either retries the connection once or reports the same failure. Each terminal path removes
 * stopScanTask from bleHandler, calls the callback, and then calls clearConnecting.
 */
package app.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Description: 事件处理
 */
final class BleConnectorEventHandler extends Handler {
    private final BleLockConnector connector;

    BleConnectorEventHandler(BleLockConnector connector, Looper looper) {
        super(looper);
        this.connector = connector;
    }

    @Override
    final public void handleMessage(Message msg) {
        Log.i(connector.tag,"handle ble msg");
        if (!connector.isConnecting)
            return;
        switch (msg.what) {
            case 0://注册接受通知成功
                Log.i(connector.tag,"ble event register success");
                // Removing stopScanTask first keeps that pending task from running after the
                // outcome has been reported.
                connector.bleHandler.removeCallbacks(connector.stopScanTask);
                connector.callback.onSuccess();
                BleLockConnector.clearConnecting(connector);
                break;
            case 1:
                Log.i(connector.tag,"ble event NO_PERMISSION");
                connector.bleHandler.removeCallbacks(connector.stopScanTask);
                connector.callback.onFailure("10010");
                BleLockConnector.clearConnecting(connector);
                break;
            case 2:
                Log.i(connector.tag,"ble event CONNECT_FAIL");
                // scanning is set when a device was matched by name. The first connect failure
                // clears it and reconnects to targetAddress, so a second failure reaches the else
                // branch. Example: fail, retry, fail gives one onFailure call.
                if (connector.scanning) {
                    connector.scanning = false;
                    BleLockConnector.connectDevice(connector, connector.targetAddress);
                }
                else {
                    connector.bleHandler.removeCallbacks(connector.stopScanTask);
                    connector.callback.onFailure("10010");
                    BleLockConnector.clearConnecting(connector);
                }
                break;
            default:
                Log.w(connector.tag,"ble event ");
        }
        // Handler's own handleMessage is empty, so this call has no effect.
        super.handleMessage(msg);
    }
}
