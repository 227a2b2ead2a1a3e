/*
 * Stand-in for the js.ble Bluetooth door SDK's JsBleClient, which has no public artifact. It holds
 * the door's key and number, but cannot talk to the vendor's locks: a scan reports 2000 when
 * Bluetooth is off, otherwise 1003 (no door in range) once the scan time is over.
 */
package js.ble.service.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JsBleClient {

    public static final int RESULT_OUT_OF_RANGE = 1003;
    public static final int RESULT_BLUETOOTH_OFF = 2000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;
    private static int scanOutTime = 10 * 1000;
    private static JsBleResultCallBack resultCallback;
    private static int doorType;
    private static String secretKey;
    private static String physicalNo;

    private static final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            report(RESULT_OUT_OF_RANGE);
        }
    };

    private JsBleClient() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** In milliseconds. */
    public static void setScanOutTime(int millis) {
        scanOutTime = millis;
    }

    public static void setResultCallback(JsBleResultCallBack callback) {
        resultCallback = callback;
    }

    /** The door to open next: its type, secret key and physical number. */
    public static void setBleInitData(int type, String key, String number) {
        doorType = type;
        secretKey = key;
        physicalNo = number;
    }

    public static void startScan() {
        handler.removeCallbacks(scanTimeout);
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    report(RESULT_BLUETOOTH_OFF);
                }
            });
            return;
        }
        handler.postDelayed(scanTimeout, scanOutTime);
    }

    public static void close() {
        handler.removeCallbacks(scanTimeout);
        resultCallback = null;
    }

    private static void report(int code) {
        if (resultCallback != null) {
            resultCallback.setResult(code);
        }
    }
}
