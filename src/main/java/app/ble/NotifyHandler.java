/*
 * Receives results from the Bluetooth service for a BleManager and ignores them while smartService
 * is null. Message 3 carries a notification whose bundle holds the service UUID, the
 * characteristic UUID and the value. Only a value from the manager's own service and
 * characteristic is passed to onDataReceived. Message 5 reports a failed request; its id is
 * logged, and id 4 is logged as a failed notification registration.
 */
package app.ble;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

final class NotifyHandler extends Handler {
    final BleManager manager;

    NotifyHandler(BleManager manager) {
        this.manager = manager;
    }

    NotifyHandler(BleManager manager, byte b) {
        this(manager);
    }

    @Override
    public final void handleMessage(Message message) {
        Log.v(this.manager.tag, "BLELinkHandler msg.what = " + message.what);
        if (this.manager.smartService != null) {
            switch (message.what) {
                case 3:
                    Bundle data = message.getData();
                    UUID uuid = ((ParcelUuid) data.getParcelable("SERVUUID")).getUuid();
                    UUID uuid2 = ((ParcelUuid) data.getParcelable("CHARUUID")).getUuid();
                    // compareTo returns 0 only when both halves of the two UUIDs are equal.
                    if (uuid.compareTo(BleManager.SERVICE_UUID) == 0 && uuid2.compareTo(BleManager.CHARACTERISTIC_UUID) == 0) {
                        byte[] valueParcelable = data.getByteArray("CVALUE");
                        Log.i(this.manager.tag, "BLE NOTIFY DATA = " + Arrays.toString(valueParcelable));
                        this.manager.onDataReceived(valueParcelable);
                    }
                    break;
                case 5:
                    int i = message.getData().getInt("CLIENTREQUESTID");
                    Log.v(this.manager.tag, "EXTRA_CLIENT_REQUEST_ID = " + String.valueOf(i));
                    Log.w(this.manager.tag, i == 4 ? "Failed to register data notifiation: requestId = " + String.valueOf(i) : "Failed to handle request with Id = " + String.valueOf(i));
                    break;
            }
        }
    }
}
