package utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Reaches the phone's Bluetooth adapter for the door functions of the main screen.
 */
public class BleHelper {
    private BluetoothAdapter adapter;

    public BleHelper(Context context) {
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }
}
