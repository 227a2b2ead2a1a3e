/*
 * Starts the unlock exchange for a BleLockConnector once its device is ready. Message 2 registers
 * for notifications on serviceUuidAlt and writeUuidAlt, which are delivered to timeoutHandler, and
 * then waits 800 ms. It fills the BleCommandSender instance with the lock id and fixed fields,
 * builds the packet and transmits it through BleLockConnector. Message 4 posts a bare what-2
 * message to bleHandler while a connection attempt is active. Every message is ignored while the
 * service is null.
 */
package app.ble;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.ble.codec.BleValueCodec;
import app.ble.command.BleCommandSender;

/**
 * Description: Service状态
 */
final class BleConnectorDeviceHandler extends Handler {
    private final BleLockConnector connector;


    BleConnectorDeviceHandler(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    final public void handleMessage(Message msg) {
        Log.i(connector.tag,"DeviceHandler msg.what = "+msg.what);
        if (connector.service == null)
            return;
        switch (msg.what) {
            case 2:
                // Register for data notifications
                connector.service.registerDataNotify(BleLockConnector.serviceUuidAlt,
                        BleLockConnector.writeUuidAlt,
                        connector.timeoutHandler);

                // receivedData is emptied so that it holds nothing from an earlier exchange once
                // the new command goes out.
                connector.receivedData.delete(0,connector.receivedData.length());
                /*发送开锁指令开始*/
                try {
                    // Blocks this handler's thread for 800 ms between registering for
                    // notifications and sending. An interrupt only prints the stack trace, and the
                    // send still goes ahead.
                    Thread.sleep(800 );
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                byte[] operatorId = new byte[]{-1, -1, -1, -1, -1, -1};
                byte[] deviceId = new byte[]{-1, -1, -1, -1, -1, -1};
                // Concatenating with an empty string gives the string form of lockId, which is
                // encoded only if every character is a digit; otherwise lockId stays null and is
                // still passed to setLockId. Example: 1234 gives "1234", which passes, while -1234
                // gives "-1234", which fails on the minus sign.
                String lockIdStr = connector.lockId + "";
                byte[] lockId = null;
                if (lockIdStr != null && ByteUtils.isNumeric(lockIdStr)) {
                    lockId = BleValueCodec.encodeLong(Long.valueOf(lockIdStr));
                }
                //命令  CMD  0x06
                BleCommandSender.getInstance().setCommandCode(new byte[]{0x06});
                // ID
                BleCommandSender.getInstance().setLockId(lockId);
                // 开门权限类别  0x01 开门
                BleCommandSender.getInstance().setMode(new byte[]{0x01});
                // 设备时间  Long   0xFF 0xFF 0xFF 0xFF
                BleCommandSender.getInstance().setStartTime(new byte[]{-1, -1, -1, -1});
                // 密码
                byte[] mPwd = {-1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                BleCommandSender.getInstance().setPassword(mPwd);
                // 操作人
                BleCommandSender.getInstance().setOperatorId(operatorId);
                // 设备
                BleCommandSender.getInstance().setDeviceId(deviceId);
                // Every setter and step here acts on the same instance returned by getInstance, so
                // this sequence must not interleave with another command built on it. The steps
                // run as: fields, reset, three flags, prepare, length, finish, build.
                BleCommandSender.getInstance().reset();
                BleCommandSender.getInstance().setFlagA(new byte[]{0x00});
                BleCommandSender.getInstance().setFlagB(new byte[]{0X00});
                BleCommandSender.getInstance().setFlagC(new byte[]{0x00});
                BleCommandSender.getInstance().prepare();
                // lengths
                BleCommandSender.getInstance().setLength(new byte[]{0x10});
                BleCommandSender.getInstance().finish();
                // build takes two five-byte arrays and returns the finished packet or null; a null
                // packet is only logged and nothing is sent.
                final byte[] data = BleCommandSender.getInstance().build(new byte[]{-1, -1, -1, -1, -1},
                        new byte[]{-1, -1, -1, -1, -1});

                if( data !=  null ){
                    Log.i(connector.tag,"data " + BleValueCodec.toHexString(data));
                    BleLockConnector.transmitBlePacket(connector, data);
                }else {
                    Log.e(connector.tag, " Bluetooth data invalid!");
                }
                break;
            case 4:
                // No obj is attached here. BleConnectorEventHandler treats what 2 as a connect
                // failure and retries once when scanning is set.
                if (connector.bleHandler != null
                        && connector.isConnecting) {
                    Message msgConn = new Message();
                    msgConn.what = 2;
                    connector.bleHandler.sendMessage(msgConn);
                }
                break;
        }
    }
}
