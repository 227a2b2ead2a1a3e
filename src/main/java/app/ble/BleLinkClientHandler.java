/*
 * Reads notifications for a BleLinkManager. what 3 unpacks a changed characteristic from its
 * Bundle and passes the value to handleReceivedPacket only when the UUIDs match the pair
 * registered in BleClientDeviceHandler. what 5 logs a failed request and posts what 1 with the
 * session to bleHandler. Messages are dropped while smartService is null.
 */
package app.ble;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

/**
 * 蓝牙链路handler
 */
final class BleLinkClientHandler extends Handler {
    private final BleLinkManager client;
    BleLinkClientHandler(BleLinkManager client) {
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        Log.i(client.tag,"BLELinkHandler msg.what = "+msg.what);
        if (client.smartService == null)
            return;
        switch (msg.what) {
            case 3:
                Bundle bundle = msg.getData();
                //Characteristic value has changed
                UUID serviceUuid =
                        ((ParcelUuid) bundle.getParcelable("SERVUUID")).getUuid();
                UUID charUuid =
                        ((ParcelUuid) bundle.getParcelable("CHARUUID")).getUuid();
                // Notifications from any other service or characteristic are ignored.
                if (serviceUuid.compareTo(BleLinkManager.serviceUuid) == 0 &&
                        charUuid.compareTo(BleLinkManager.characteristicUuid) == 0) {
                    final byte[] value =
                            bundle.getByteArray("CVALUE");
                    Log.i(client.tag,"BLE NOTIFY DATA = " + Arrays.toString(value));
                    client.handleReceivedPacket(value);
                }
                break;
            case 5: {
                Bundle data = msg.getData();
                int clientReqId = data.getInt("CLIENTREQUESTID");
                Log.i(client.tag,"EXTRA_CLIENT_REQUEST_ID = "+clientReqId);
                // Whatever the request id, the same what-1 message follows; id 4 only changes the
                // log text.
                if (clientReqId == 4) {
                    Log.w(client.tag,"Failed to register data notifiation: requestId = "
                            + clientReqId);
                } else {
                    Log.w(client.tag,"Failed to handle request with Id = "
                            + clientReqId);
                }

                // BleGateEventHandler reports what 1 as "10006" for the session's gate, and it
                // casts obj to AccessSession, so the session must be attached.
                if (client.bleHandler != null) {
                    Message bleMsg = new Message();
                    bleMsg.what = 1;
                    bleMsg.obj = client.session;
                    client.bleHandler.sendMessage(bleMsg);
                }else {
                    Log.w(client.tag,"ble handler is null");
                }
                break;
            }
        }
    }
}
