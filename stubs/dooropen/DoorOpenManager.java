/*
 * Stand-in for the Bluetooth door SDK's DoorOpenManager (package dooropen), which has no public
 * artifact. It cannot talk to the vendor's locks: an attempt runs, finds no lock in range and
 * reports code 5 (device not found) on the main thread, or 4 when Bluetooth is off.
 */
package dooropen;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DoorOpenManager {

    public static final int CODE_CONNECT_FAILED = 4;
    public static final int CODE_DEVICE_NOT_FOUND = 5;

    private static DoorOpenManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DoorOpenManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DoorOpenManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new DoorOpenManager(activity);
        }
        return instance;
    }

    public void openDoor(final DoorOpenRequest request, final DoorOpenCallback callback) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        final boolean bluetoothOn = adapter != null && adapter.isEnabled();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRunning();
                if (bluetoothOn) {
                    callback.onOpenFailed(CODE_DEVICE_NOT_FOUND, request.getOpenType(), "未找到门禁设备", "", "");
                } else {
                    callback.onOpenFailed(CODE_CONNECT_FAILED, request.getOpenType(), "蓝牙未开启", "", "");
                }
            }
        });
    }
}
