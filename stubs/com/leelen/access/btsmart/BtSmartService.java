/*
 * Stand-in for the Leelen door SDK's BtSmartService (com.leelen.access.btsmart), which has no
 * public artifact: a bindable service that cannot reach the vendor's door stations. A connect
 * attempt ends with MESSAGE_DISCONNECTED (4) sent to the caller's handler, so no connection is
 * ever made and there is nothing to notify, write to or disconnect.
 */
package com.leelen.access.btsmart;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.UUID;

public class BtSmartService extends Service {

    public static final int MESSAGE_CONNECTED = 2;
    public static final int MESSAGE_DISCONNECTED = 4;

    private final IBinder binder = new BtSmartBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Whether this device has Bluetooth at all. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }

    public void connect(BluetoothDevice device, Handler handler) {
        handler.sendEmptyMessage(MESSAGE_DISCONNECTED);
    }

    public void connectAsClient(BluetoothDevice device, Handler handler) {
        handler.sendEmptyMessage(MESSAGE_DISCONNECTED);
    }

    public void disconnect() {
    }

    public void registerDataNotify(UUID service, UUID characteristic, Handler handler) {
    }

    public void requestCharacteristicNotification(UUID service, UUID characteristic, Handler handler) {
    }

    public void writeCharacteristic(int requestId, UUID service, UUID characteristic, byte[] value) {
    }
}
