/*
 * Runs a door-opening exchange over Bluetooth LE through BtSmartService. openDevice connects
 * straight to a known gate. openDevices first runs an LE scan, and reportScanResults matches the
 * scanned devices to the requested names before it connects or reports the gate list.
 * transmitBlePacket splits outgoing commands into framed characteristic writes, and
 * handleReceivedPacket with appendReceivedData reassembles incoming notification frames, sharing
 * packetCount, receivedCount, hexMode and dataBuffer. Results and scan reports reach the caller as
 * messages on bleHandler that carry the current session.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.ble.callback.OpenResultListener;
import app.ble.model.AccessSession;
import app.ble.model.BleScanEntry;
import app.ble.model.DeviceInfo;
import app.ble.model.GateInfo;

import com.leelen.access.btsmart.BtSmartService;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleLinkManager {
	/**
	 * getInstance creates this singleton and close sets it back to null, so the next getInstance
	 * after close builds a fresh manager with a new binding and receiver.
	 */
	private static BleLinkManager instance;
	final String tag = BleLinkManager.class.getSimpleName();
	
	private Context context;
	private BluetoothManager bluetoothManager;
    BluetoothAdapter bluetoothAdapter;
    
        
    /**
     * Every framed write and status report in this class targets this service and characteristic,
     * and getServiceUuids offers the service UUID as the scan filter.
     */
    protected static final UUID serviceUuid = UUID.fromString("039FA342-34C1-11E4-99E2-7845C4A6DF7D");
    protected static final UUID characteristicUuid = UUID.fromString("039FA343-34C1-11E4-99E3-7845C4A6DF7D");
    
    BtSmartService smartService = null;
    private final int minRssi = -90;
    /**
     * Set once an open request passes validation, and it refuses any later request with code 10008
     * while it stays true. In this class it is cleared only when Bluetooth is found disabled.
     */
    boolean opening = false;
    int packetSeq = 1;
    /**
     * Both are filled from a 0xC5 head frame: packetTotal from byte 2 and packetCount from byte 3.
     * packetCount is the byte count that receivedCount must reach before the response is decoded.
     */
    int packetTotal = 0;
    int packetCount = 0;
    int receivedCount = 0;
    /**
     * Stays true from the first non-printable chunk until the next 0xC5 frame, so every later
     * chunk of that response is stored as hex digits.
     */
    boolean hexMode = false;
    StringBuilder dataBuffer = new StringBuilder();
    /**
     * MACs already added to scanResults in the current scan, so each device is listed only once;
     * cleared when a new scan starts.
     */
    HashSet<String> seenAddresses = new HashSet<String>();
    protected long scanPeriod = 500;
    AccessSession session;
    OpenResultListener listener;
    boolean pendingdoThing;
    
    /**
     * LE scan callbacks fill this list, and reportScanResults and doAfterSearch read it; the
     * copy-on-write list lets iteration run while entries are being added.
     */
    CopyOnWriteArrayList<BleScanEntry> scanResults = new CopyOnWriteArrayList();
    /**
     * Runs on the main looper. It gets what 0 for a response with result byte 1, what 1 for any
     * other response and what 3 for a scan report, and it also runs openTimeoutTask.
     */
    Handler bleHandler = new BleEventHandler(this,Looper.getMainLooper());
    /**
     * Built during class initialization with no looper argument, so it binds to the looper of the
     * thread that first loads this class.
     */
    static Handler uiHandler = new Handler();
    
    Runnable openTimeoutTask = new BleTimeoutTask(this);
    
   

    final Handler messageHandler;
    
    private ServiceConnection serviceConnection;
    private Runnable scanStopTask;
    private BluetoothAdapter.LeScanCallback scanCallback;
    Runnable discoveryRetryTask;
    
    
    private final BleClientDeviceHandler connectCallback;
    private BroadcastReceiver discoveryReceiver;
	
	  
	/**
	 * The callback objects are built first because bindService and registerReceiver below take
	 * serviceConnection and discoveryReceiver, and close later undoes both.
	 */
	private BleLinkManager(Context context) {
		connectCallback = new BleClientDeviceHandler(this);
		messageHandler = new BleLinkClientHandler(this); 
		serviceConnection = new BleServiceConnection(this);
		scanStopTask = new BleRetryTask(this);
		scanCallback = new BleLeScanner(this);
		discoveryRetryTask = new BleScanTask(this);
		discoveryReceiver = new BleDiscoveryReceiver(this);
		
		this.context = context;
		
		//open BtSmartService
		Intent appIntent = new Intent(context,BtSmartService.class);
		// Binding completes asynchronously, so smartService can still be null when the constructor
		// returns, and connectDevice then skips the connect.
		this.context.bindService(appIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		
		//get the bluetooth adapter
		bluetoothManager = (BluetoothManager) this.context
                .getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        
        // The classic discovery that doAfterSearch starts produces these start, found and finish
        // broadcasts.
        IntentFilter filter = new IntentFilter();
    	filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
    	filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    	filter.addAction(BluetoothDevice.ACTION_FOUND);
    	this.context.registerReceiver(discoveryReceiver, filter);
	}

	/**
	 * Only the context from the first call is kept; later calls ignore their argument until close
	 * resets the instance.
	 */
	public static BleLinkManager getInstance(Context context){
		if(instance == null){
			instance = new BleLinkManager(context);
		}
		return instance;
	}
	
	/**
	 * Walks the advertisement as a series of fields, each made of a length byte (counting the type
	 * byte and the data) followed by a type byte, and collects UUIDs from the 16-bit and 128-bit
	 * list types. Example: the field 03 03 0D 18 has length 3 and type 0x03, so it yields 0x180D,
	 * which expands to 0000180d-0000-1000-8000-00805f9b34fb.
	 */
	List<UUID> parseServiceUuids(byte[] advertisedData) {
        List<UUID> uuids = new ArrayList<UUID>();
        int i = 0;
        // Stops two bytes before the end so that a length byte and a type byte can both be read.
        while ((i < (advertisedData.length - 2))) {
            int length = advertisedData[i++] & 0xff;
            if (length != 0x00) {
	            byte type = advertisedData[i++];
	            switch (type) {
	                case 0x02: // Partial list of 16-bit UUIDs
	                case 0x03: // Complete list of 16-bit UUIDs
	                while (length >= 2 && i + 1 < advertisedData.length) {
	                	// The low byte comes first: 0D 18 gives 0x0D + (0x18 << 8) = 0x180D.
	                	// Length drops by 2 per UUID, so a length of 3 yields one UUID and leaves
	                	// 1 for the type byte.
	                	int shortUuid = (advertisedData[i++] & 0xff) + ((advertisedData[i++] & 0xff) << 8);
	                	uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid)));
	                	length -= 2;
	                }
	                break;
	
	                case 0x06:// Partial list of 128-bit UUIDs
	                case 0x07:// Complete list of 128-bit UUIDs
	                while (length >= 16) {
	                	try {
	                		// The first eight bytes are read as the least significant half and the
	                		// next eight as the most significant. If fewer than 16 bytes remain,
	                		// wrap throws and the error is logged.
	                		ByteBuffer buffer = ByteBuffer.wrap(advertisedData, i, 16).order(ByteOrder.LITTLE_ENDIAN);
	                		long lsb = buffer.getLong();
	                		long msb = buffer.getLong();
	                		uuids.add(new UUID(msb,lsb));
	                		
	                	} catch (IndexOutOfBoundsException e) {
	                			Log.e(tag,e.toString());
	                	}finally {
	                		// Advancing in finally keeps the walk moving even when a UUID could
	                		// not be read.
	                		i += 16;
	                		length -= 16;
	                	}
	                	
	                }
	                break;
	
	                default:
	                // Skips the data of any other field type; the minus one accounts for the type
	                // byte already consumed.
	                i += length - 1; 
	                break;
	            }
            } else {
            	// a zero length field ends the advertisement data
            	break;
            }
        }
        for (UUID uuid : uuids){
        	Log.i(tag,uuid.toString());
        }
        return uuids;
    }
	
	void connectDevice(String mac) {
		BluetoothDevice btd = bluetoothAdapter.getRemoteDevice(mac);
		Log.i(tag,"deviceToConnect!=null:" + (btd != null));
		if(btd != null && smartService != null){
			smartService.connectAsClient(btd, connectCallback);
		}
	}
	
	/**
	 * Starting clears the dedupe set and the result list so each scan reports only its own
	 * devices, and it schedules scanStopTask scanPeriod ms (500 by default) later, replacing any
	 * pending one. Stopping cancels that task.
	 */
	void scanLeDevice(boolean enable) {
		if(bluetoothAdapter != null){
			Log.i(tag,"scanLeDevice " + enable);
			if(enable){
				seenAddresses.clear();
				scanResults.clear();
	   		 	uiHandler.removeCallbacks(scanStopTask);
	   		 	uiHandler.postDelayed(scanStopTask, scanPeriod);
	   		 	bluetoothAdapter.startLeScan(scanCallback);
			}else{
				uiHandler.removeCallbacks(scanStopTask);
				bluetoothAdapter.stopLeScan(scanCallback);
			}
		}else{
			// With no adapter the call only fetches one again and does not scan, so the caller has
			// to call again.
			bluetoothAdapter = bluetoothManager.getAdapter();
		}
	}

	// splits the data into a 0xA5 head packet, 0xA6 middle packets and a 0xA7 tail packet
	void transmitBlePacket(byte[] data) {
		Log.i(tag, "transmitBlePacket");
		if (data == null || data.length == 0) {
			Log.w(tag, "Invalid parameter!");
			return;
		}
		int length = data.length;
		ByteBuffer source = ByteBuffer.wrap(data);
		if (length <= 0) {
			Log.w(tag, "Invalid packet!");
			return;
		}
		// Example for 40 bytes: the head frame carries the first 16, one middle frame carries the
		// next 18, and an 8-byte tail frame carries the last 6.
		if (length > 16) {
			// The head frame is 20 bytes: marker 0xA5, the value 18, the sequence byte and the
			// total data length cast to a byte, then 16 data bytes.
			ByteBuffer head = ByteBuffer.allocate(20);
			head.put((byte) 0xA5);
			head.put((byte) 18);
			head.put((byte) packetSeq);
			head.put((byte) length);
			byte[] headData = new byte[16];
			source.get(headData);
			head.put(headData);
			smartService.writeCharacteristic(5, serviceUuid, characteristicUuid, head.array());
			length -= 16;
			// Each full 18-byte chunk becomes a 20-byte frame of marker 0xA6, length 18 and the
			// data. The writes go out in order on the same characteristic.
			for (; length >= 18; length -= 18) {
				byte[] middleData = new byte[18];
				ByteBuffer middle = ByteBuffer.allocate(20);
				middle.put((byte) 0xA6);
				middle.put((byte) 18);
				source.get(middleData);
				middle.put(middleData);
				smartService.writeCharacteristic(5, serviceUuid, characteristicUuid, middle.array());
			}
			if (length > 0) {
				// The remainder, shorter than 18 bytes, goes out in a frame sized to fit: marker,
				// length, then the data.
				ByteBuffer tail = ByteBuffer.allocate(length + 2);
				byte[] tailData = new byte[length];
				tail.put((byte) 0xA7);
				tail.put((byte) length);
				source.get(tailData);
				tail.put(tailData);
				smartService.writeCharacteristic(5, serviceUuid, characteristicUuid, tail.array());
			}
		}
		packetSeq++;
	}
	 
	/**
	 * Adds one received chunk to dataBuffer and counts its bytes toward packetCount. For example,
	 * 41 42 is stored as AB, while 01 41 is stored as 0141 and turns hexMode on.
	 */
	final void appendReceivedData(byte[] buffer) {
		Log.i(tag,Arrays.toString(buffer));
		String str = null;
		boolean decoded = false;
		receivedCount += buffer.length;
		// printable ASCII is kept as text, anything else switches to hex
		if (!hexMode) {
			boolean printable = true;
			byte[] bArr = buffer;
			int length = bArr.length;
			for (int i = 0; i < length; i++) {
				byte b = bArr[i];
				if (b < (byte) 32 || b > (byte) 126) {
					printable = false;
					break;
				}
			}
			if (printable) {
				try {
					str = new String(buffer, "UTF-8");
					decoded = true;
				}catch (UnsupportedEncodingException e) {
					// handled below as hex
				}
			}
		}
		if (!decoded) {
			StringBuilder stringBuilder = new StringBuilder();
			byte[] bArr2 = buffer;
			int length2 = bArr2.length;
			for (int i2 = 0; i2 < length2; i2++) {
				// %02x prints a Byte as its unsigned value, so -91 (0xA5) becomes a5.
				stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(bArr2[i2])}));
			}
			String sb = stringBuilder.toString();
			hexMode = true;
			str = sb;
		}
		dataBuffer.append(str);
	}

	// 0xC5 starts a response, 0xC6 continues it and 0xC7 ends it
	void handleReceivedPacket(byte[] packet) {
		byte[] payload;
		// A head frame resets the reassembly state, and its payload starts at index 4, after the
		// marker, length, total and count bytes.
		if (packet[0] == (byte) 0xC5) {
			packetTotal = packet[2] & 0xff;
			packetCount = packet[3] & 0xff;
			receivedCount = 0;
			hexMode = false;
			payload = Arrays.copyOfRange(packet, 4, packet.length);
		} else if (packet[0] == (byte) 0xC6) {
			payload = Arrays.copyOfRange(packet, 2, packet.length);
		} else {
			if (packet[0] == (byte) 0xC7) {
				appendReceivedData(Arrays.copyOfRange(packet, 2, packet.length));
				// Decodes only when the received count equals the count announced in the head
				// frame. Example: a head announcing 30 with 16 payload bytes, a middle frame of 8
				// and a tail of 6 reaches 30.
				if (packetCount == receivedCount) {
					String text = dataBuffer.toString().replace(" ", "");
					int length = text.length();
					byte[] response;
					// Text without a 0x prefix is read as digit pairs, so a5c6 gives 0xA5 and
					// 0xC6. Prefixed text is read in four-character groups such as 0x1f through
					// Integer.decode. Empty text, or text of a length that does not divide evenly,
					// gives null.
					if (!text.startsWith("0x") && !text.startsWith("0X")) {
						if (length > 0 && length % 2 == 0) {
							int count = length / 2;
							response = new byte[count];
							for (int i = 0; i < count; i++) {
								response[i] = (byte) Integer.parseInt(text.substring(i * 2, (i + 1) * 2), 16);
							}
						} else {
							response = null;
						}
					} else if (length > 0 && length % 4 == 0) {
						int count = length / 4;
						response = new byte[count];
						for (int i = 0; i < count; i++) {
							response[i] = Integer.decode(text.substring(i * 4, (i + 1) * 4)).byteValue();
						}
					} else {
						response = null;
					}
					Log.i(tag, "devlog data = " + dataBuffer.toString());
					Log.i(tag, "devlog data(byte) = " + Arrays.toString(response));
					// A null response or one shorter than 28 bytes counts as result 0, which leads
					// to what 1.
					byte result = (response != null && response.length > 27) ? response[27] : 0;
					Log.i(tag, "resp:" + result);
					if (result == 1) {
						if (bleHandler == null) {
							Log.w(tag, "ble handler is null");
						} else {
							Message message = new Message();
							message.what = 0;
							message.obj = session;
							bleHandler.sendMessage(message);
						}
					} else if (bleHandler == null) {
						Log.w(tag, "ble handler is null");
					} else {
						Message message = new Message();
						message.what = 1;
						message.obj = session;
						bleHandler.sendMessage(message);
					}
					// The link is dropped after every complete response, whatever its result.
					smartService.disconnect();
				} else {
					Log.i(tag, "reportPacketStatus packet_flag = 68");
					// When the response is incomplete at the tail, a four-byte status frame goes
					// back: 0xA8, the announced total, the bytes received and 68. It is written
					// with 7 where command frames pass 5.
					byte[] status = {(byte) 0xA8, (byte) packetTotal, (byte) receivedCount, 68};
					smartService.writeCharacteristic(7, serviceUuid, characteristicUuid, status);
				}
				// Both branches empty the buffer and the count, so the next response starts from
				// nothing.
				dataBuffer.delete(0, dataBuffer.length());
				receivedCount = 0;
			}
			return;
		}
		appendReceivedData(payload);
	}

	static UUID[] getServiceUuids() {
		return new UUID[]{serviceUuid};
	}

	/**
	 * Cancels classic discovery, then pairs each scan entry with the first session device that has
	 * the same name, building a GateInfo from that device's id and the entry's MAC and signal
	 * strength. If unlocking is requested and exactly one gate matched, it connects to that gate
	 * directly; otherwise it posts what 3.
	 */
	final void reportScanResults() {
		if (bluetoothAdapter.isDiscovering()) {
			bluetoothAdapter.cancelDiscovery();
		}

         List<DeviceInfo> deviceInfos = session.getRightDevices();
         List<GateInfo> gateInfos = new ArrayList<GateInfo>();
         Iterator<BleScanEntry> retIterator = scanResults.iterator();
         while(retIterator.hasNext()){
        	 BleScanEntry retEntry = retIterator.next();
             Iterator<DeviceInfo> devIte = deviceInfos.iterator();
             while(devIte.hasNext()){
            	 DeviceInfo dev = devIte.next();
                 if(dev.getDeviceName().equals(retEntry.name)){
                	 GateInfo gateInfo = new GateInfo();
                	 gateInfo.setId(dev.getDeviceId());
                	 gateInfo.setName(dev.getDeviceName());
                	 gateInfo.setMacAddress(retEntry.macAddress);
                	 gateInfo.setRssi(retEntry.getRssi());
                	 gateInfos.add(gateInfo);
                	 break;
                 }
             }
         }
         session.setLeelenGateInfos(gateInfos);
         if(session.isUnlock() && gateInfos.size() == 1){
           	 GateInfo gateInfo = gateInfos.get(0);
             session.setGateInfo(gateInfo);
             pendingdoThing = true;
             connectDevice(gateInfo.getMacAddress());
             
         }else{
        	 if(bleHandler != null){
        		 Message msg = new Message();
        		 msg.what = 3;
        		 // null means no devices were scanned, while an empty list means scanned devices
        		 // matched no name.
        		 msg.obj = scanResults.size() == 0 ? null : gateInfos;
        		 bleHandler.sendMessage(msg);
        	 }else{
        		 Log.w(tag, "bleHandler is null");
        	 }
         }
	}

	// falls back to classic discovery when the LE scan found nothing
	void doAfterSearch() {
		Log.i(tag, "doAfterSearch mScanResults.size = " + scanResults.size() + " mBluetoothAdapter.isDiscovering():"
				+ bluetoothAdapter.isDiscovering());
		// If the scan found nothing and classic discovery is idle, discovery starts and
		// discoveryRetryTask runs a second later. Otherwise the results are reported now.
		if (scanResults.size() <= 0 && !bluetoothAdapter.isDiscovering()) {
			bluetoothAdapter.startDiscovery();
			uiHandler.removeCallbacks(discoveryRetryTask);
			uiHandler.postDelayed(discoveryRetryTask, 1000L);
			return;
		}
		reportScanResults();
	}
	
	 /**
	  * Undoes the constructor. Exceptions are swallowed, and one thrown while unregistering skips
	  * both the unbind and the singleton reset.
	  */
	 public final void close() {
        try{
            this.context.unregisterReceiver(this.discoveryReceiver);
            if (serviceConnection != null) {
                this.context.unbindService(this.serviceConnection);
            }
            instance = null;
        }catch (Exception e){
        }
	 }
	 
	 /**
	  * Opens one known gate without scanning: after validation it builds an unlocking session for
	  * the card and gate, posts the timeout and connects to the gate's MAC. Failures go to
	  * callback with a code and true.
	  */
	 public final void openDevice(String cardNum, GateInfo gate, int timeout, OpenResultListener callback) {
        this.listener = callback;
        long cardId = 0;
        try{
            // A leading 6 is added before parsing, so "123" becomes 6123; text that is not a
            // number gives code 10005.
            cardId = Long.parseLong("6" + String.valueOf(cardNum));
        }catch (Exception e){
            if(this.listener != null){
                this.listener.onResult(true,"10005");
            }
            return;
        }
        if ((cardId == 0 || gate == null) || TextUtils.isEmpty(gate.getMacAddress()) || timeout <= 0 || listener == null) {
            Log.i(tag,"parameter error!");
            if(listener != null){
                listener.onResult(true,"10005");
            }
            return;
        }
        if(opening){
            Log.i(tag,"try to open now!");
            listener.onResult(true,"10008");
            return;
        }
        opening = true;
        // Checks the default adapter rather than the cached one. If Bluetooth is off, the result
        // is code 10001 and the opening flag is released.
        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
        	Log.i(tag,"bluetooth disable");
            listener.onResult(true,"10001");
            opening = false;
            return;
        }
        // Binding finishes later, so connectDevice below connects only if smartService was already
        // set.
        if(smartService == null){
            Intent intent = new Intent(this.context, BtSmartService.class);
            this.context.bindService(intent, serviceConnection,Context.BIND_AUTO_CREATE);
        }
        if (bluetoothAdapter == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        session = new AccessSession();
        session.setCardId(cardId);
        List<GateInfo> gateInfos = new ArrayList<GateInfo>();
        gateInfos.add(gate);
        session.setLeelenGateInfos(gateInfos);
        session.setGateInfo(gate);
        session.setUnlock(true);

        pendingdoThing = true;
        bleHandler.removeCallbacks(openTimeoutTask);
        // The timeout is in seconds: 5 posts openTimeoutTask 5000 ms later, after any earlier one
        // is removed.
        bleHandler.postDelayed(openTimeoutTask, timeout * 1000);
        connectDevice(gate.getMacAddress());
    }
	    		    
	 /**
	  * Opens by device name. It validates like openDevice but reports with isOpen, stores the
	  * names as the session's devices and starts an LE scan; reportScanResults later matches those
	  * names to the scanned devices.
	  */
	 public final void openDevices(String cardNum, List<String> gateNames, boolean isOpen, int timeout,
	            OpenResultListener callback){
		 this.listener = callback;
		 long cardId = 0;
	        try{
	            cardId = Long.parseLong("6" + String.valueOf(cardNum));
	        }catch (Exception e){
	            if(listener != null){
	                listener.onResult(isOpen,"10005");
	            }
	            return;
	        }
	        if ((cardId == 0 || gateNames == null || gateNames.size() <= 0 ) || timeout <= 0 || listener == null) {
	        	Log.i(tag,"parameter error!");
	            if(listener != null){
	                listener.onResult(isOpen,"10005");
	            }
	            return;
	        }
	        if(opening){
	        	Log.i(tag,"try to open now!");
	            listener.onResult(isOpen,"10008");
	            return;
	        }
	        opening = true;
	        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
	        	Log.i(tag,"bluetooth disable");
	            listener.onResult(isOpen,"10001");
	            opening = false;
	            return;
	        }
	        if(smartService == null){
	            Intent intent = new Intent(this.context, BtSmartService.class);
	            this.context.bindService(intent, serviceConnection,Context.BIND_AUTO_CREATE);
	        }
	        if (bluetoothAdapter == null) {
	            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
	            bluetoothAdapter = bluetoothManager.getAdapter();
	        }
	        session = new AccessSession();
	        session.setCardId(cardId);
	        List<DeviceInfo> rightDevices = new ArrayList<DeviceInfo>();
	        // Only the name is set here; reportScanResults compares against it and copies the
	        // device id.
	        for(int i = 0; i < gateNames.size();i++){
	        	DeviceInfo device = new DeviceInfo();
	        	device.setDeviceName(gateNames.get(i));
	        	rightDevices.add(device);
	        }
	        session.setRightDevices(rightDevices);

	        session.setUnlock(isOpen);
	        
	        bleHandler.removeCallbacks(openTimeoutTask);
	        bleHandler.postDelayed(openTimeoutTask, timeout * 1000);
	        scanLeDevice(true);
	 }
}
