/*
 * Runs a gate-opening flow over BLE. An open call parses a JSON barcode into an AccessSession. It
 * then finds the gate, either by a short LE scan (falling back to classic discovery and scheduling
 * retryScanTask) or by taking a gate the caller supplies. It connects through a bound
 * BtSmartService and exchanges framed packets over one characteristic. A process-wide singleton
 * holds all flow and reassembly state, and connectDevice defers the connect through
 * pendingMacAddress until the service binder arrives. Outgoing payloads go out in 0xA5/0xA6/0xA7
 * frames of at most 20 bytes. Incoming 0xC5/0xC6/0xC7 frames are reassembled in receiveBuffer, and
 * the outcome is posted to bleHandler.
 */
package app.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.ble.callback.ScanListener;
import app.ble.model.AccessSession;
import app.ble.model.BleScanEntry;
import app.ble.model.DeviceInfo;
import app.ble.model.GateInfo;

import com.leelen.access.btsmart.BtSmartBinder;
import com.leelen.access.btsmart.BtSmartService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BleManager {

    /**
     * A first frame carries 16 payload bytes after a 4-byte header and later frames carry 18 after
     * a 2-byte header, both within the 20-byte packet size.
     */
    private static final int BLE_PAYLOAD_FIRST_SIZE = 16;
    private static final int BLE_PAYLOAD_CHUNK_SIZE = 18;
    private static final int BLE_PACKET_SIZE = 20;

    private static final String SERVICE_UUID_TEXT = "039FA342-34C1-11E4-99E2-7845C4A6DF7D";
    private static final String CHARACTERISTIC_UUID_TEXT = "039FA343-34C1-11E4-99E3-7845C4A6DF7D";
    protected static final UUID SERVICE_UUID = UUID.fromString(SERVICE_UUID_TEXT);
    protected static final UUID CHARACTERISTIC_UUID = UUID.fromString(CHARACTERISTIC_UUID_TEXT);

    /**
     * Operation codes passed as the first argument to BtSmartService.writeCharacteristic; data
     * frames use GATT_OP_WRITE_DATA and the status frame uses GATT_OP_WRITE_STATUS.
     */
    private static final int GATT_OP_CONNECT = 0x04;
    private static final int GATT_OP_WRITE_DATA = 0x05;
    private static final int GATT_OP_READ_DATA = 0x06;
    private static final int GATT_OP_WRITE_STATUS = 0x07;

    /**
     * Flag byte for the 0xA8 status frame; RETRY is sent when a tail frame arrives with a byte
     * count that differs from the one announced in the first frame.
     */
    protected static final byte PACKET_STATUS_ACK = 0x55;
    protected static final byte PACKET_STATUS_RETRY = 0x44;

    /**
     * Single instance for the whole process; release clears it so the next getInstance builds a
     * fresh one.
     */
    private static BleManager sInstance;
    final String tag = BleManager.class.getSimpleName();

    /**
     * Sequence byte written into each first frame, starting at 1 and incremented after every
     * non-empty send; the byte cast wraps it past 255.
     */
    private int packetSeq = 0x01;
    /**
     * Reassembly state: a first frame sets totalPackets and expectedPackets, appendReceived adds
     * raw payload lengths to receivedBytes, and a tail frame compares the last two.
     */
    private int totalPackets = 0x00;
    private int expectedPackets = 0x00;
    private int receivedBytes = 0x00;

    AccessSession accessSession;
    /**
     * Once a chunk has been hex-encoded this stays true, so every later chunk of the same message
     * is hex-encoded too; only a new first frame resets it.
     */
    private boolean binaryMode = false;
    /**
     * Holds the incoming message as text or hex digits and is emptied only after a tail frame.
     */
    StringBuilder receiveBuffer = new StringBuilder();

    /**
     * Static, so whichever caller last called getInstance receives every report.
     */
    static ScanListener listener;

    Activity activity;
    BtSmartService smartService = null;
    /**
     * MAC saved by connectDevice while the service is not yet bound; onServiceConnected consumes
     * it once, clearing it before it connects.
     */
    private String pendingMacAddress = null;
    private boolean serviceBound = false;
    /**
     * Guards against overlapping open requests; each open call sets it at the start and clears it
     * on every early failure path.
     */
    boolean opening = false;
    /**
     * Both this set and scanResults are cleared at the start of each scan, so results never carry
     * over from one scan to the next.
     */
    HashSet<String> seenAddresses = new HashSet<>();
    static Handler mainHandler = new Handler();
    BluetoothAdapter bluetoothAdapter = null;
    /**
     * LE scan window in milliseconds; stopScanTask fires this long after each scan start.
     */
    private long scanDurationMs = 500;

    private final int minRssi = -90;
    /**
     * Copy-on-write, so iteration in pickDeviceAndConnect works on a snapshot even if entries are
     * added meanwhile.
     */
    CopyOnWriteArrayList<BleScanEntry> scanResults = new CopyOnWriteArrayList<>();

    private BluetoothManager bluetoothManager = null;

    /**
     * Set just before connectDevice is called, either from openWithGate or after exactly one
     * candidate gate is picked.
     */
    boolean connecting = false;
    /**
     * Runs on the main looper and receives what 0 or 1 after a complete response and what 3 when a
     * scan does not yield exactly one matching gate; it also hosts the open timeout.
     */
    Handler bleHandler = new BleGateEventHandler(BleManager.this, Looper.getMainLooper());
    /**
     * Each open call removes any pending copy before posting it, so only one timeout is ever
     * pending.
     */
    Runnable timeoutTask = new BleGateTimeoutTask(BleManager.this);

    private ServiceConnection serviceConnection = new ServiceConnection() {
        public final void onServiceConnected(ComponentName name, IBinder service) {
            smartService = ((BtSmartBinder) service).getService();
            Log.i(tag, "BtSmartService connected!");
            if (smartService != null) {
                smartService.initialize();
                // Clearing pendingMacAddress before connecting stops a later reconnection of the
                // service from connecting the same MAC again.
                if (pendingMacAddress != null) {
                    String mac = pendingMacAddress;
                    pendingMacAddress = null;
                    connectDevice(mac);
                }
            }
        }

        // Dropping the reference makes the next open call rebind the service, and makes
        // connectDevice park its MAC again.
        public final void onServiceDisconnected(ComponentName name) {
            smartService = null;
        }
    };

    /**
     * Ends a scan window: stops the LE scan first, then evaluates what was found.
     */
    private Runnable stopScanTask = new Runnable() {
        public final void run() {
            scanLeDevice(false);
            onSearchFinished();
        }
    };

    BluetoothAdapter.LeScanCallback leScanCallback = new ScanCallback(this);

    private Runnable retryScanTask = new ScanRestarter(this);
    private final DeviceHandler gattCallback = new DeviceHandler(this);
    final Handler callbackHandler = new NotifyHandler(this);

    private BroadcastReceiver bluetoothReceiver = new BleGateReceiver(this);

    /**
     * Replaces the static listener on every call, but only the Activity passed by the first call,
     * the one that creates the instance, is kept.
     */
    public static BleManager getInstance(Activity activity, ScanListener scanListener) {

        listener = scanListener;
        if (sInstance == null) {
            sInstance = new BleManager(activity);
        }
        return sInstance;
    }

    /**
     * Binds the service and registers the receiver for discovery-started, discovery-finished and
     * device-found broadcasts; release undoes both.
     */
    private BleManager(Activity activity) {
        this.activity = activity;
        Intent smartIntent = new Intent(activity, BtSmartService.class);
        this.activity.bindService(smartIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;

        bluetoothManager = (BluetoothManager) this.activity.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);

        this.activity.registerReceiver(bluetoothReceiver, filter);
    }

    protected UUID[] getServiceUuids() {
        return new UUID[]{SERVICE_UUID};
    }

    public void onDestroy() {

    }

    /**
     * Formats each byte as two lowercase hex digits plus a space, e.g. {0x0A, 0xFF} gives "0a ff
     * "; null input gives the text "null".
     */
    static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return "null";

        final StringBuilder builder = new StringBuilder();
        for (byte b : bytes)
            builder.append(String.format("%02x ", b));
        return builder.toString();
    }

    /**
     * 报告数据包状态
     * @param total 总包数
     * @param received 已接收字节数
     * @param packet_flag 包状态标志
     */
    private void reportPacketStatus(int total, int received, byte packet_flag) {
        Log.v(tag, "reportPacketStatus packet_flag = " + packet_flag);

        // Frame layout is 0xA8, total, received, flag; the casts keep only the low 8 bits, so
        // received 300 is sent as 44.
        byte[] data = new byte[4];
        data[0] = (byte) 0xA8;
        data[1] = (byte) total;
        data[2] = (byte) received;
        data[3] = packet_flag;

        // Requires a bound service, since smartService is dereferenced without a check.
        smartService.writeCharacteristic(GATT_OP_WRITE_STATUS, SERVICE_UUID, CHARACTERISTIC_UUID, data);
    }

    /**
     * 传输BLE数据包
     * @param text 文本数据
     * @param binaryData 二进制数据
     */
    void transmitBlePacket(String text, byte[] binaryData) {
        Log.v(tag, "transmitBlePacket");
        // Returns early only when both inputs are empty; otherwise the frames are built from
        // binaryData alone.
        if ((text == null || text.isEmpty()) && (binaryData == null || binaryData.length == 0)) {
            Log.w(tag, "Invalid parameter!");
            return;
        }

        // Each get advances the buffer's position, so successive frames take consecutive slices of
        // the payload.
        int remaining = binaryData.length;
        ByteBuffer buffer = ByteBuffer.wrap(binaryData);

        if (remaining > 0) {
            // 检查是否超过首包最大长度
            if (remaining > BLE_PAYLOAD_FIRST_SIZE) {
                // 首包
                ByteBuffer firstPacket = ByteBuffer.allocate(BLE_PACKET_SIZE);
                // First frame: 0xA5, chunk size 18, sequence byte, total payload length (low 8
                // bits), then the first 16 payload bytes.
                firstPacket.put((byte) 0xA5);
                firstPacket.put((byte) BLE_PAYLOAD_CHUNK_SIZE);
                firstPacket.put((byte) packetSeq);
                firstPacket.put((byte) remaining);
                byte[] firstChunk = new byte[BLE_PAYLOAD_FIRST_SIZE];
                buffer.get(firstChunk);
                firstPacket.put(firstChunk);
                smartService.writeCharacteristic(GATT_OP_WRITE_DATA, SERVICE_UUID, CHARACTERISTIC_UUID, firstPacket.array());
                // Example: a 50-byte payload sends 16 bytes here, then one 18-byte middle frame
                // leaving 16, then a tail frame of those 16 bytes plus a 2-byte header.
                remaining -= BLE_PAYLOAD_FIRST_SIZE;

                // 中间包
                while (remaining >= BLE_PAYLOAD_CHUNK_SIZE) {
                    // Middle frames are 0xA6, 18, then 18 payload bytes, repeated while at least
                    // one full chunk remains.
                    byte[] dynamic = new byte[BLE_PAYLOAD_CHUNK_SIZE];
                    ByteBuffer chunkBuffer = ByteBuffer.allocate(BLE_PACKET_SIZE);
                    chunkBuffer.put((byte) 0xA6);
                    chunkBuffer.put((byte) BLE_PAYLOAD_CHUNK_SIZE);
                    buffer.get(dynamic);
                    chunkBuffer.put(dynamic);
                    smartService.writeCharacteristic(GATT_OP_WRITE_DATA, SERVICE_UUID, CHARACTERISTIC_UUID, chunkBuffer.array());
                    remaining -= BLE_PAYLOAD_CHUNK_SIZE;
                }

                // 剩余包
                if (remaining > 0) {
                    // The tail frame is sized exactly: 0xA7, the leftover count, then the leftover
                    // bytes, so it is always shorter than 20 bytes.
                    ByteBuffer lastBuffer = ByteBuffer.allocate(remaining + 2);
                    byte[] finalChunk = new byte[remaining];
                    lastBuffer.put((byte) 0xA7);
                    lastBuffer.put((byte) remaining);
                    buffer.get(finalChunk);
                    lastBuffer.put(finalChunk);
                    smartService.writeCharacteristic(GATT_OP_WRITE_DATA, SERVICE_UUID, CHARACTERISTIC_UUID, lastBuffer.array());
                }
            }
            // Incremented once per call with a non-empty payload, however many frames were
            // written.
            packetSeq++;
        } else {
            Log.w(tag, "Invalid packet!");
        }
    }

    /**
     * Checks platform level, adapter state and barcode in turn; each failure reports a code string
     * as the second listener argument and clears opening. On success it arms the timeout and
     * starts the LE scan.
     */
    public void openByCode(String barcode, int timeout) {
        if (opening) {
            Log.i(tag, "try to open now!");
            return;
        }

        opening = true;
        // LE scanning needs API 18 (JELLY_BEAN_MR2) or later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Log.w(tag, "build version = " + Build.VERSION.SDK_INT + " ,ble no support!");
            listener.onErrorWithCode(null, "10007");
            opening = false;
            return;
        }

        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Log.i(tag, "bluetooth disable");
            listener.onErrorWithCode(null, "10001");
            opening = false;
            return;
        }

        // Rebinds if the service was lost; the scan proceeds without waiting, because
        // connectDevice parks the MAC until the binder arrives.
        if (smartService == null) {
            Intent smartIntent = new Intent(activity, BtSmartService.class);
            activity.bindService(smartIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            serviceBound = true;
        }

        if (bluetoothAdapter == null) {
            bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }

        try {
            boolean parseSuccess = parseAccessSession(barcode);
            if (!parseSuccess) {
                Log.i(tag, "ble code err!");
                listener.onErrorWithCode(null, "10005");
                opening = false;
                return;
            }

            // timeout is in seconds, so 10 gives a 10000 ms delay.
            bleHandler.removeCallbacks(timeoutTask);
            bleHandler.postDelayed(timeoutTask, timeout * 1000);
            scanLeDevice(true);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(tag, "JSONException ble code err!");
            listener.onErrorWithCode(null, "10005");
            opening = false;
        }
    }

    /**
     * Runs the same checks as openByCode but skips scanning, connecting straight to the caller's
     * gate, which also becomes the session's gate.
     */
    public void openWithGate(String barcode, int timeout, GateInfo targetGate) {
        if (opening) {
            Log.i(tag, "try to open now!");
            return;
        }

        opening = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Log.w(tag, "build version = " + Build.VERSION.SDK_INT + " ,ble no support!");
            listener.onErrorWithCode(null, "10007");
            opening = false;
            return;
        }

        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Log.i(tag, "bluetooth disable");
            listener.onErrorWithCode(null, "10001");
            opening = false;
            return;
        }

        if (smartService == null) {
            Intent smartIntent = new Intent(activity, BtSmartService.class);
            activity.bindService(smartIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            serviceBound = true;
        }
        if (bluetoothAdapter == null) {
            bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }

        try {
            boolean parseSuccess = parseAccessSession(barcode);
            if (!parseSuccess) {
                Log.i(tag, "ble code err!");
                listener.onErrorWithCode(null, "10005");
                opening = false;
                return;
            }

            // Must follow parseAccessSession, which replaces accessSession with a fresh object.
            accessSession.setGateInfo(targetGate);
            connecting = true;
            bleHandler.removeCallbacks(timeoutTask);
            bleHandler.postDelayed(timeoutTask, timeout * 1000);
            connectDevice(targetGate.getMacAddress());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(tag, "JSONException ble code err!");
            listener.onErrorWithCode(null, "10005");
            opening = false;
        }
    }

    private void scanLeDevice(boolean enable) {
        if (bluetoothAdapter != null) {
            Log.v(tag, "scanLeDevice " + enable);

            if (enable) {
                seenAddresses.clear();
                scanResults.clear();
                mainHandler.removeCallbacks(stopScanTask);
                // Re-arms the stop task so that only one end of the scan window is pending.
                mainHandler.postDelayed(stopScanTask, scanDurationMs);
                // startLeScan and stopLeScan are always issued on the main thread; callers on
                // other threads hop there through runOnUiThread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bluetoothAdapter.startLeScan(leScanCallback);
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bluetoothAdapter.startLeScan(leScanCallback);
                        }
                    });
                }
            } else {
                // Cancels any pending window end, so stopping the scan here does not trigger
                // onSearchFinished again later.
                mainHandler.removeCallbacks(stopScanTask);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bluetoothAdapter.stopLeScan(leScanCallback);
                        }
                    });
                }
            }
        } else {
            // With no adapter the call only fetches one, and starts or stops nothing.
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    void onSearchFinished() {
        Log.i(tag, "doAfterSearch bleScanInfo.size = " + scanResults.size());

        // With no results it starts classic discovery if idle and schedules retryScanTask after
        // 1000 ms; otherwise it goes on to pick a gate.
        if (scanResults.size() <= 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (!bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.startDiscovery();
                }
            } else {
                activity.runOnUiThread(new DiscoveryStarter(this));
            }
            mainHandler.removeCallbacks(retryScanTask);
            mainHandler.postDelayed(retryScanTask, 1000);
            return;
        }
        pickDeviceAndConnect();
    }

    final void pickDeviceAndConnect() {
        // Any classic discovery is cancelled first, on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } else {
            activity.runOnUiThread(new BleGateCancelDiscoveryTask(BleManager.this));
        }

        List<DeviceInfo> allowedDevices = accessSession.getRightDevices();
        List<GateInfo> candidateGates = new ArrayList<>();

        // Each scan entry yields at most one gate, from the first allowed device whose name equals
        // the entry's name; two entries with the same name give two gates.
        for (BleScanEntry entry : scanResults) {
            for (DeviceInfo device : allowedDevices) {
                if (device.getDeviceName().equals(entry.name)) {
                    GateInfo gate = new GateInfo();
                    gate.setId(device.getDeviceId());
                    gate.setName(device.getDeviceName());
                    gate.setMacAddress(entry.macAddress);
                    candidateGates.add(gate);
                    break;
                }
            }
        }

        // Only a single candidate is connected automatically; zero or several candidates go to
        // bleHandler as message 3.
        if (candidateGates.size() == 1) {
            GateInfo selectedGate = candidateGates.get(0);
            accessSession.setGateInfo(selectedGate);
            connecting = true;
            connectDevice(selectedGate.getMacAddress());
        } else if (bleHandler != null) {
            Message message = new Message();
            message.what = 3;
            // obj is null only when there are no scan entries at all; an empty list means entries
            // were seen but none matched.
            message.obj = scanResults.size() == 0 ? null : candidateGates;
            bleHandler.sendMessage(message);
        } else {
            Log.w(tag, "bleHandler is null");
        }
    }

    void connectDevice(String macAddress) {
        // getRemoteDevice needs a valid MAC string and throws IllegalArgumentException for an
        // invalid one.
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(macAddress);
        Log.i(tag, "deviceToConnect!=null:" + (remoteDevice != null));
        if (remoteDevice != null) {
            // Without a bound service the MAC is parked for onServiceConnected, and a later call
            // overwrites any MAC parked earlier.
            if (smartService == null) {
                pendingMacAddress = macAddress;
                return;
            }
            smartService.connect(remoteDevice, gattCallback);
        }
    }

    /**
     * 解析访问会话
     * @param barcode 条码字符串
     * @return 是否解析成功
     * @throws JSONException JSON解析异常
     */
    private boolean parseAccessSession(String barcode) throws JSONException {
        // Replaced on every call, even when parsing then fails, so any earlier session is
        // discarded.
        accessSession = new AccessSession();

        // Expected shape:
        // {"useType":1,"cardNo":123,"deviceList":[{"deviceName":"G1","deviceNo":"7"}]}; missing
        // keys or wrong types throw JSONException, which the open methods report as a barcode
        // error.
        JSONObject json = new JSONObject(barcode);

        // useType is narrowed to a byte, keeping only its low 8 bits.
        accessSession.setUseType((byte) json.getInt("useType"));
        accessSession.setCardId(json.getLong("cardNo"));

        JSONArray devices = json.getJSONArray("deviceList");
        if (devices != null) {
            // An empty device list fails the parse, since no scan entry could then match.
            if (devices.length() <= 0) {
                return false;
            }

            List<DeviceInfo> deviceList = new ArrayList<>();
            for (int i = 0; i < devices.length(); ++i) {
                JSONObject device = devices.getJSONObject(i);
                if (device == null) {
                    return false;
                }

                String name = device.getString("deviceName");
                if (name == null) {
                    return false;
                }

                String id = device.getString("deviceNo");
                if (id == null) {
                    return false;
                }
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setDeviceId(id);
                deviceInfo.setDeviceName(name);
                deviceList.add(deviceInfo);
            }
            // The list is stored only after every entry has parsed; any failure returns false
            // before this line.
            accessSession.setRightDevices(deviceList);
            return true;
        }
        return false;
    }

    /**
     * 处理接收到的数据
     * @param data 接收到的字节数据
     */
    final void onDataReceived(byte[] data) {
        // Requires at least a header byte and one more byte; data[1] is not read, and payload
        // lengths come from the array size.
        if (data == null || data.length < 2) {
            Log.w(tag, "Invalid packet!");
            return;
        }
        // First frame: data[2] is the packet total and data[3] the expected payload byte count
        // later compared with receivedBytes, both read unsigned; receiveBuffer is not cleared
        // here.
        if (data[0] == (byte) 0xC5) {
            // 首包
            if (data.length < 4) {
                Log.w(tag, "Invalid packet!");
                return;
            }
            totalPackets = data[2] & 0xFF;
            expectedPackets = data[3] & 0xFF;
            receivedBytes = 0;
            binaryMode = false;
            byte[] payload = Arrays.copyOfRange(data, 4, data.length);

            appendReceived(payload);
        } else if (data[0] == (byte) 0xC6) {
            // 中间包
            byte[] payload = Arrays.copyOfRange(data, 2, data.length);
            appendReceived(payload);
        } else if (data[0] == (byte) 0xC7) {
            // 尾包
            byte[] finalPayload = Arrays.copyOfRange(data, 2, data.length);
            appendReceived(finalPayload);

            // Completion is judged by byte count, e.g. expected 30 matches an 18-byte first frame
            // (14 payload), a 16-byte middle frame (14) and a 4-byte tail frame (2).
            if (expectedPackets == receivedBytes) {
                byte[] responseData;
                try {
                    // The buffer is parsed as hex whether it arrived hex-encoded or as printable
                    // text; non-hex characters throw NumberFormatException, and an odd length
                    // yields null.
                    responseData = hexToBytes(receiveBuffer.toString());
                } catch (NumberFormatException e) {
                    Log.w(tag, "Invalid packet!");
                    responseData = null;
                }
                Log.i(tag, "userlog data = "+receiveBuffer.toString());
                // Byte 27 of the decoded response decides the message: 0x01 posts what 0, and
                // anything else, including a short or undecodable response, posts what 1.
                if (responseData != null && responseData.length > 27 && responseData[27] == 0x01) {
                    if (bleHandler == null) {
                        Log.w(tag, "ble handler is null");
                    } else {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = accessSession;
                        bleHandler.sendMessage(message);
                    }
                } else {
                    if (bleHandler == null) {
                        Log.w(tag, "ble handler is null");
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = accessSession;
                        bleHandler.sendMessage(message);
                    }
                }

                // The link is dropped after every complete response, whichever message was posted.
                smartService.disconnect();
            } else {
                // On a count mismatch a RETRY status frame reports the totals received so far.
                reportPacketStatus(totalPackets, receivedBytes, PACKET_STATUS_RETRY);
            }
            // Runs after both outcomes, so the next message starts with an empty buffer and a zero
            // count.
            receiveBuffer.delete(0, receiveBuffer.length());
            receivedBytes = 0;
        }
    }

    /**
     * 追加接收到的数据
     * @param data 要追加的数据字节数组
     */
    private void appendReceived(byte[] data) {
        Log.i(tag, Arrays.toString(data));
        // Counts raw bytes before any encoding, so hex expansion does not affect the comparison
        // with expectedPackets.
        receivedBytes += data.length;
        boolean decoded = false;
        String message = null;
        // Text decoding is tried only while still in text mode and only if the chunk is all
        // printable ASCII; e.g. {0x31,0x32} appends "12", while {0x01,0xFF} appends "01ff" and
        // switches the rest of the message to hex.
        if (!binaryMode && isPrintableAscii(data)) {
            try {
                message = new String(data, "UTF-8");
                decoded = true;
            } catch (java.io.UnsupportedEncodingException e) {
                // fallback
            }
        }
        if (!decoded) {
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : data) {
                // %02x prints a byte as two digits even when it is negative, so 0xFF gives "ff".
                hexBuilder.append(String.format("%02x", b));
            }
            message = hexBuilder.toString();
            binaryMode = true;
        }
        receiveBuffer.append(message);
    }

    /**
     * 检查字节数组是否为可打印的ASCII字符
     * @param data 要检查的字节数组
     * @return true表示所有字符都是可打印ASCII，false表示包含非打印字符
     */
    static boolean isPrintableAscii(byte[] data) {
        // Accepts 0x20 through 0x7E; bytes 0x80 and above are negative in Java and fail the first
        // test. An empty array returns true.
        for (byte b : data) {
            if (b < 0x20 || b > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /**
     * 十六进制字符串转字节数组
     * @param hexString 十六进制字符串，支持以空格分隔的格式，或0x前缀的格式，或连续的字符串格式
     * @return 转换后的字节数组，如果格式错误则返回null
     */
    static byte[] hexToBytes(String hexString) {
        // Spaces are removed first, so "a5 ff" and "a5ff" both give {0xA5, 0xFF}.
        String cleaned = hexString.replace(" ", "");
        int length = cleaned.length();
        byte[] result = null;
        // The prefixed form takes four characters per byte, e.g. "0x1F 0x20" becomes "0x1F0x20",
        // length 8, giving {0x1F, 0x20}; only the start of the string is checked for the prefix.
        if (cleaned.startsWith("0x") || cleaned.startsWith("0X")) {
            if (length > 0 && length % 4 == 0) {
                result = new byte[length / 4];
                for (int i = 0; i < result.length; ++i) {
                    result[i] = Integer.decode(cleaned.substring(i * 4, (i + 1) * 4)).byteValue();
                }
            }
        } else if (length > 0 && length % 2 == 0) {
            // The plain form needs an even, non-zero length; odd or empty input skips both
            // branches and returns null.
            result = new byte[length / 2];
            for (int i = 0; i < result.length; ++i) {
                // Non-hex digits throw NumberFormatException rather than returning null.
                result[i] = (byte) Integer.parseInt(cleaned.substring(i * 2, (i + 1) * 2), 16);
            }
        }
        return result;
    }

    /**
     * 解析服务UUID列表
     * @param data 广播数据字节数组
     * @return UUID列表
     */
    List<UUID> parseServiceUuids(byte[] data) {
        // Walks advertising data as length-type-value structures, where the length byte counts the
        // type byte plus the value bytes.
        List<UUID> uuids = new ArrayList<>();
        for (int i = 0; i < data.length - 2; ) {
            int segmentLength = data[(i++)];
            // A zero length marks the end of the significant data.
            if (segmentLength == 0)
                break;
            int fieldIndex = data[(i++)];
            switch (fieldIndex) {
                // Types 0x02 and 0x03 hold little-endian 16-bit UUIDs, expanded into the Bluetooth
                // base UUID; e.g. bytes 03 03 0D 18 give 0000180d-0000-1000-8000-00805f9b34fb.
                case 0x02:
                case 0x03:
                    while (segmentLength > 1) {
                        int uuid16 = (data[(i++)] & 0xFF);
                        uuid16 += (data[(i++)] & 0xFF) << 8;
                        segmentLength -= 2;
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", new Object[]{Integer.valueOf(uuid16)})));
                    }
                    break;
                // Types 0x06 and 0x07 hold 128-bit UUIDs in little-endian order, so the first long
                // read holds the low 64 bits; that is why the two values are passed swapped to new
                // UUID.
                case 0x06:
                case 0x07:
                    while (segmentLength >= 16) {
                        try {
                            ByteBuffer buffer = ByteBuffer.wrap(data, i++, 16).order(ByteOrder.LITTLE_ENDIAN);
                            long mostSig = buffer.getLong();
                            long leastSig = buffer.getLong();
                            uuids.add(new UUID(leastSig, mostSig));
                        } catch (IndexOutOfBoundsException e) {
                            Log.e(tag, e.toString());
                        } finally {
                            // Advances 16 bytes in total (one via i++ above plus 15) even when the
                            // read fails, keeping the walk aligned.
                            i += 15;
                            segmentLength -= 16;
                        }
                    }
                    break;
                default:
                    // Other types are skipped by the length minus the type byte already consumed.
                    segmentLength--;
                    i += segmentLength;
            }
        }
        for (UUID uuid : uuids)
            Log.v(tag, uuid.toString());
        return uuids;
    }

    /**
     * 释放BLE资源
     * 注销广播接收器，解绑服务，清空单例
     */
    public void release() {
        // Unregisters the receiver, unbinds only if bound, and clears the singleton; any exception
        // is swallowed and skips the remaining steps.
        try {
            activity.unregisterReceiver(bluetoothReceiver);
            if (serviceBound) {
                serviceBound = false;
                activity.unbindService(serviceConnection);
            }
            sInstance = null;
        } catch (Exception ignored) {
        }
    }


}
