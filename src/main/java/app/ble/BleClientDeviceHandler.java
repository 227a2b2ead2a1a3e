/*
 * Reacts to device messages for a BleLinkManager and starts the unlock exchange. Message 2
 * registers for notifications on the lock's service and characteristic, which are delivered to
 * messageHandler. It then builds an unlock command from the session's card id and use type and
 * transmits it. Message 4 posts a what-2 message carrying the session to bleHandler, but only
 * while an opening is in progress. Every message is dropped while smartService is null, and other
 * what values do nothing.
 */
package app.ble;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.ble.cipher.BleCipher;

/**
 * 蓝牙设备handler
 */
final class BleClientDeviceHandler extends Handler {
    private final BleLinkManager client;
    BleClientDeviceHandler(BleLinkManager client) {
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        Log.i(client.tag,"DeviceHandler msg.what = "+msg.what);
        if (client.smartService == null)
            return;
        switch (msg.what) {
            case 2:
                // Register for data notifications
                client.smartService.registerDataNotify(BleLinkManager.serviceUuid,
                        BleLinkManager.characteristicUuid,
                        client.messageHandler);

                // Empties dataBuffer before the command goes out, so nothing from an earlier
                // exchange is left in it.
                client.dataBuffer.delete(0,client.dataBuffer.length());
                /*** 发送开门指令开始***/
                final byte[] data = BleCipher.getInstance().buildUnlockCommand(client.session.getCardId(),client.session.getUseType());
                // A null packet from buildUnlockCommand is only logged: nothing is sent and no
                // failure message is posted from here.
                if( data !=  null ){
                    Log.i(client.tag,"data " + CryptoUtils.toHexString(data));
                    client.transmitBlePacket(data);
                }else {
                    Log.e(client.tag, " Bluetooth data invalid!");
                }
                /*** 发送开门指令完成***/
                break;
            case 4:
                // BleGateEventHandler treats what 2 as a connect failure and reads the gate from
                // the AccessSession in obj.
                if (client.bleHandler != null && client.opening) {
                    Message msgConn = new Message();
                    msgConn.what = 2;
                    msgConn.obj = client.session;
                    client.bleHandler.sendMessage(msgConn);

                }
                break;
        }
    }
}
