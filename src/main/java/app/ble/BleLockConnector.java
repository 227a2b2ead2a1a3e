package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.ble.callback.BleStateListener;

import com.leelen.access.btsmart.BtSmartService;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙开锁逻辑控制器
 */
public class BleLockConnector {
    final String tag = BleLockConnector.class.getSimpleName();
    protected static final UUID serviceUuid = UUID.fromString("039FA342-34C1-11E4-99E2-7845C4A6DF7D");
    protected static final UUID writeUuid = UUID.fromString("039FA343-34C1-11E4-99E3-7845C4A6DF7D");
    protected static final UUID notifyUuid = UUID.fromString("A08F7710-C37C-11E3-99CC-0228AC012A70");
    protected static final UUID indicateUuid = UUID.fromString("B34AE89E-C37C-11E3-940E-0228AC012A70");
    protected static final UUID readUuid = UUID.fromString("BB8A27E0-C37C-11E3-B953-0228AC012A70");
    protected static final UUID statusUuid = UUID.fromString("BB8A27E2-C37C-11E3-B954-0228AC012A70");
    protected static final UUID configUuid = UUID.fromString("BB8A27E3-C37C-11E3-B954-0228AC012A70");

    protected static final UUID serviceUuidAlt = UUID.fromString("039FA342-34C1-11E4-99E2-7845C4A6DF7D");
    protected static final UUID writeUuidAlt = UUID.fromString("039FA343-34C1-11E4-99E3-7845C4A6DF7D");

    protected static UUID[] getServiceUuids() {
        return new UUID[]{serviceUuid};
    }

    static Handler mainHandler = new Handler();
    BtSmartService service = null;


    private Context context;
    BleStateListener callback;
    String lockId;
    String gateId;
    String targetAddress;


    private BluetoothManager bluetoothManager = null;
    BluetoothAdapter bluetoothAdapter = null;

    private final int minRssi = -90;
    private long scanDurationMs = 1000;

    boolean isConnecting = false;
    boolean scanning = false;

    BluetoothAdapter.LeScanCallback leScanCallback = new BleConnectorScanCallback(this);

    private BroadcastReceiver discoveryReceiver = new BleConnectorReceiver(this);

    final BleConnectorDeviceHandler gattCallback = new BleConnectorDeviceHandler(this);
    final Handler timeoutHandler = new BleConnectorLinkHandler(this);
    Handler bleHandler = new BleConnectorEventHandler(this, Looper.getMainLooper());
    Runnable stopScanTask = new BleConnectorTimeoutTask(this);

    private ServiceConnection serviceConnection = new BleConnectorServiceConnection(this);

    private static BleLockConnector instance;

    private BleLockConnector(Context context) {
        this.context = context;
        this.context.bindService(new Intent(context, BtSmartService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        this.bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        this.context.registerReceiver(discoveryReceiver, filter);
    }

    public static BleLockConnector getInstance(Context context) {
        if (instance == null) {
            BleLockConnector.instance = new BleLockConnector(context);
        }
        return instance;
    }

    public final void release() {
        try {
            context.unregisterReceiver(discoveryReceiver);

            if (serviceConnection != null) {
                context.unbindService(serviceConnection);
            }

            BleLockConnector.instance = null;

        } catch (Exception e) {
        }
    }

    static List extractServiceUuids(BleLockConnector connector, byte[] scanRecord) {
        return connector.parseServiceUuids(scanRecord);
    }

    private List<UUID> parseServiceUuids(byte[] advData) {
        List<UUID> uuids = new ArrayList<UUID>();
        int offset = 0;
        while (offset < advData.length - 2) {
            // each AD structure: length byte (covering the type byte too), type byte, data
            int length = advData[offset++] & 0xff;
            if (length == 0)
                break;
            int end = offset + length;
            if (end > advData.length)
                break;
            byte type = advData[offset++];
            switch (type) {
                case 0x02:
                case 0x03: // Partial list of 16-bit UUIDs
                    while (length > 2) {
                        int v = (advData[offset] & 0xff) + ((advData[offset + 1] & 0xff) << 8);
                        length -= 2;
                        String uuid = String.format("%08x-0000-1000-8000-00805f9b34fb", v);
                        uuids.add(UUID.fromString(uuid));
                        offset += 2;
                    }
                    break;
                case 0x06:
                case 0x07: // Partial list of 128-bit UUIDs
                    for (; length > 16; length -= 16) {
                        try {
                            ByteBuffer buffer = ByteBuffer.wrap(advData, offset, 16).order(ByteOrder.LITTLE_ENDIAN);
                            long lsb = buffer.getLong();
                            long msb = buffer.getLong();
                            uuids.add(new UUID(msb, lsb));
                        } catch (IndexOutOfBoundsException e) {
                            Log.e(tag, e.toString());
                        }
                        offset += 16;
                    }
                    break;
                default:
                    length--;
                    offset += length;
                    break;
            }
            offset = end;
        }
        for (UUID uuid :
                uuids) {
            Log.i(tag, uuid.toString());
        }
        return uuids;
    }

    static void connectDevice(BleLockConnector connector, String address) {
        BluetoothDevice remoteDevice = connector.bluetoothAdapter.getRemoteDevice(address);
        Log.i(connector.tag, "deviceToConnect!=null:" + (remoteDevice != null));
        if (remoteDevice != null && connector.service != null) {
            connector.service.connect(remoteDevice, connector.gattCallback);
        }
    }

    // Splits the packet into frames: a first frame (0xA5) with up to 16 bytes,
    // middle frames (0xA6) with 18 bytes and a last frame (0xA7) with the rest.
    static void transmitBlePacket(BleLockConnector connector, byte[] packet) {
        Log.i(connector.tag, "transmitBlePacket");
        if (packet == null || packet.length == 0) {
            Log.w(connector.tag, "Invalid parameter!");
            return;
        }
        int length = packet.length;
        ByteBuffer source = ByteBuffer.wrap(packet);
        if (length <= 0) {
            Log.w(connector.tag, "Invalid packet!");
            return;
        }
        if (length > 16) {
            ByteBuffer firstFrame = ByteBuffer.allocate(20);
            firstFrame.put((byte) 0xA5);
            firstFrame.put((byte) 18);
            firstFrame.put((byte) connector.packetSequence);
            firstFrame.put((byte) length);
            byte[] firstData = new byte[16];
            source.get(firstData);
            firstFrame.put(firstData);
            connector.service.writeCharacteristic(5, serviceUuid, writeUuid, firstFrame.array());
            length -= 16;
            for (; length >= 18; length -= 18) {
                byte[] middleData = new byte[18];
                ByteBuffer middleFrame = ByteBuffer.allocate(20);
                middleFrame.put((byte) 0xA6);
                middleFrame.put((byte) 18);
                source.get(middleData);
                middleFrame.put(middleData);
                connector.service.writeCharacteristic(5, serviceUuid, writeUuid, middleFrame.array());
            }
            if (length > 0) {
                ByteBuffer lastFrame = ByteBuffer.allocate(length + 2);
                byte[] lastData = new byte[length];
                lastFrame.put((byte) 0xA7);
                lastFrame.put((byte) length);
                source.get(lastData);
                lastFrame.put(lastData);
                connector.service.writeCharacteristic(5, serviceUuid, writeUuid, lastFrame.array());
            }
        }
        connector.packetSequence++;
    }

    final void receivePacket(byte[] packet) {
        Log.i(tag, Arrays.toString(packet));

        receivedLength += packet.length;
        byte packetBytes;
        String packetString = null;
        boolean ascii = false;
        if (!this.isHexMode) {
            int i;
            ascii = true;
            for (i = 0; i < packet.length; i++) {
                packetBytes = packet[i];
                if (packetBytes < ' ' || packetBytes > '~') {
                    ascii = false;
                    break;
                }
            }

            if (ascii) {
                try {
                    packetString = new String(packet, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    ascii = false;
                }
            }
        }
        if (!ascii) {
            StringBuilder sb = new StringBuilder();
            for (byte b : packet) {
                sb.append(String.format("%02x", b));
            }
            packetString = sb.toString();
            isHexMode = true;
        }

        receivedData.append(packetString);
    }

    static void handleReceivedPacket(BleLockConnector connector, byte[] packet) {
        byte[] payload;
        if (packet[0] == (byte) 0xC5) {
            // first frame: carries the packet index and the expected length
            connector.packetIndex = packet[2] & 0xff;
            connector.packetCount = packet[3] & 0xff;
            connector.receivedLength = 0;
            connector.isHexMode = false;
            payload = Arrays.copyOfRange(packet, 4, packet.length);
        } else if (packet[0] == (byte) 0xC6) {
            payload = Arrays.copyOfRange(packet, 2, packet.length);
        } else {
            if (packet[0] == (byte) 0xC7) {
                connector.receivePacket(Arrays.copyOfRange(packet, 2, packet.length));
                if (connector.packetCount == connector.receivedLength) {
                    // the text is either plain hex digits or a run of 0x-prefixed bytes
                    String data = connector.receivedData.toString().replace(" ", "");
                    int length = data.length();
                    byte[] response;
                    if (!data.startsWith("0x") && !data.startsWith("0X")) {
                        if (length > 0 && length % 2 == 0) {
                            int count = length / 2;
                            response = new byte[count];
                            for (int index = 0; index < count; index++) {
                                response[index] = (byte) Integer.parseInt(data.substring(index * 2, (index + 1) * 2), 16);
                            }
                        } else {
                            response = null;
                        }
                    } else if (length > 0 && length % 4 == 0) {
                        int count = length / 4;
                        response = new byte[count];
                        for (int index = 0; index < count; index++) {
                            response[index] = Integer.decode(data.substring(index * 4, (index + 1) * 4)).byteValue();
                        }
                    } else {
                        response = null;
                    }
                    Log.i(connector.tag, "userxlog data = " + connector.receivedData.toString());
                    Message message;
                    if (response != null && response.length > 27 && response[27] == 1) {
                        if (connector.bleHandler == null) {
                            Log.w(connector.tag, "ble handler is null");
                        } else {
                            message = new Message();
                            message.what = 0;
                            connector.bleHandler.sendMessage(message);
                        }
                    } else if (connector.bleHandler == null) {
                        Log.w(connector.tag, "ble handler is null");
                    } else {
                        message = new Message();
                        message.what = 1;
                        connector.bleHandler.sendMessage(message);
                    }
                    connector.service.disconnect();
                } else {
                    int index = connector.packetIndex;
                    int received = connector.receivedLength;
                    Log.i(connector.tag, "reportPacketStatus packet_flag = 68");
                    byte[] status = {(byte) 0xA8, (byte) index, (byte) received, 68};
                    connector.service.writeCharacteristic(7, serviceUuid, writeUuid, status);
                }
                connector.receivedData.delete(0, connector.receivedData.length());
                connector.receivedLength = 0;
            }
            return;
        }
        connector.receivePacket(payload);
    }

    static boolean clearConnecting(BleLockConnector connector) {
        connector.isConnecting = false;
        return false;
    }

    int packetSequence = 1, packetIndex = 0, packetCount = 0;
    int receivedLength = 0;
    boolean isHexMode = false;

    StringBuilder receivedData = new StringBuilder();

    public final void startScan(String lockId, String gateId, int timeout, BleStateListener callback) {
        this.callback = callback;
        this.lockId = lockId;
        this.gateId = gateId;

        long unLockDevice;
        try {
            unLockDevice = Long.parseLong("6".concat(String.valueOf(lockId)));
        } catch (Exception ignore) {
            if (this.callback != null) this.callback.onFailure("10005");
            return;
        }
        if ((unLockDevice == 0) || TextUtils.isEmpty(this.gateId) || (timeout <= 0) || ((this.callback == null))) {
            Log.i(tag, "parameter error!");
            if (this.callback != null) this.callback.onFailure("10005");
            return;
        }
        if (isConnecting) {
            Log.i(tag, "try to open now!");
            this.callback.onFailure("10008");
            return;
        }
        isConnecting = true;

        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion < 18) {
            Log.w(tag, "build version = " + currentapiVersion + " ,ble no support!");
            this.callback.onFailure("10007");
            isConnecting = false;
            return;
        }
        if ((BluetoothAdapter.getDefaultAdapter() == null)
                || (!BluetoothAdapter.getDefaultAdapter().isEnabled())) {
            Log.i(tag, "bluetooth disable");
            this.callback.onFailure("10001");
            isConnecting = false;
            return;
        }
        if (service == null) {
            Intent gattServiceIntent = new Intent(this.context, BtSmartService.class);
            this.context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        if (this.bluetoothAdapter == null) {
            this.bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        }


        bluetoothAdapter.startLeScan(leScanCallback);
        mainHandler.postDelayed(new BleConnectorDiscoveryTask(this), scanDurationMs);
        bleHandler.postDelayed(this.stopScanTask, timeout * 1000);
    }

}
