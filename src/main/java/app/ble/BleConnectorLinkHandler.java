/*
 * Reads the notification stream for a BleLockConnector. what 3 carries a changed characteristic in
 * its Bundle. Only values from serviceUuidAlt and writeUuidAlt, the pair registered by
 * BleConnectorDeviceHandler, are handed to handleReceivedPacket. what 5 reports a failed request,
 * which is logged and turned into a what-1 message to bleHandler. Nothing is handled while the
 * service is null.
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
 * Description: 连接成功Link
 */

final class BleConnectorLinkHandler extends Handler {
    private final BleLockConnector connector;

    BleConnectorLinkHandler(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    final public void handleMessage(Message msg) {
        Log.i(connector.tag,"BLELinkHandler msg.what = "+msg.what);
        if (connector.service == null)
            return;
        switch (msg.what) {
            case 3:
                Bundle bundle = msg.getData();
                //Characteristic value has changed
                UUID serviceUuid =
                        ((ParcelUuid) bundle.getParcelable("SERVUUID")).getUuid();
                UUID charUuid =
                        ((ParcelUuid) bundle.getParcelable("CHARUUID")).getUuid();
                // compareTo returning 0 means the two UUIDs are equal; a notification from any
                // other characteristic is ignored.
                if (serviceUuid.compareTo(BleLockConnector.serviceUuidAlt) == 0 &&
                        charUuid.compareTo(BleLockConnector.writeUuidAlt) == 0) {
                    byte[] vlaue = bundle.getByteArray("CVALUE");
                    Log.i(connector.tag,"BLE NOTIFY DATA = " + Arrays.toString(vlaue));
                    BleLockConnector.handleReceivedPacket(connector, vlaue);
                }
                break;
            case 5: {
                Bundle data = msg.getData();
                int clientReqId = data.getInt("CLIENTREQUESTID");
                Log.v(connector.tag,"EXTRA_CLIENT_REQUEST_ID = "+clientReqId);
                // Request id 4 gets its own log line, but every failed request, whatever its id,
                // is sent on as what 1.
                if (clientReqId == 4) {
                    Log.w(connector.tag,"Failed to register data notifiation: requestId = "
                            + clientReqId);
                } else {
                    Log.w(connector.tag,"Failed to handle request with Id = "
                            + clientReqId);
                }

                // BleConnectorEventHandler handles what 1 as NO_PERMISSION and reports "10010"; no
                // obj is attached.
                if (connector.bleHandler != null) {
                    Message bleMsg = new Message();
                    bleMsg.what = 1;
                    connector.bleHandler.sendMessage(bleMsg);
                }else {
                    Log.w(connector.tag,"ble handler is null");
                }
                break;
            }
        }
    }
}
