/*
 * Handles two messages for a BleManager and ignores every message while its smartService is null.
 * Message 2 subscribes to notifications on the manager's service and characteristic, which are
 * delivered to callbackHandler, then clears the receive buffer. It then builds the unlock command
 * from the session's card id and use type and sends it with transmitBlePacket. Message 4 forwards
 * the current session to bleHandler as message 2, but only while opening is set.
 */
package app.ble;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.ble.cipher.BleCipher;

final class DeviceHandler extends Handler {
    final BleManager manager;

    DeviceHandler(BleManager manager) {
    	this.manager = manager;
    }

    DeviceHandler(BleManager manager, byte b) {
        this(manager);
    }

    @Override
    public final void handleMessage(Message message) {
        Log.v(this.manager.tag, "DeviceHandler msg.what = " + message.what);
        if (this.manager.smartService != null) {
            switch (message.what) {
                case 2:
                    this.manager.smartService.requestCharacteristicNotification(BleManager.SERVICE_UUID, BleManager.CHARACTERISTIC_UUID, this.manager.callbackHandler);
                    // The buffer is emptied before the command goes out, so the reply is assembled
                    // from an empty buffer.
                    this.manager.receiveBuffer.delete(0, this.manager.receiveBuffer.length());
                    byte[] requestdata = BleCipher.getInstance().buildUnlockCommand(this.manager.accessSession.getCardId(), this.manager.accessSession.getUseType());
                    if (requestdata != null) {
                    	Log.i(this.manager.tag, "data " + CryptoUtils.toHexString(requestdata));
                        this.manager.transmitBlePacket(null, requestdata);
                    } else {
                        Log.e(this.manager.tag, " Bluetooth data invalid!");
                    }
                    break;
                    
                case 4:
                    if (this.manager.bleHandler != null && this.manager.opening) {
                        Message smessage = new Message();
                        smessage.what = 2;
                        smessage.obj = this.manager.accessSession;
                        this.manager.bleHandler.sendMessage(smessage);
                    }
                    break;
            }
        }
    }
}
