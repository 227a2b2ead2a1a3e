/*
 * Collects devices found by classic discovery into BleManager's scanResults while an opening is in
 * progress. Each address is added at most once, tracked in seenAddresses, and a missing name is
 * stored as an empty string. Start and finish broadcasts are only logged.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ble.model.BleScanEntry;

/**
 * Description: Receiver回调(拓展搜索广播接收器)
 */

final class BleGateReceiver extends BroadcastReceiver {

    private final BleManager gateManager;

    BleGateReceiver(BleManager gateManager) {

        this.gateManager = gateManager;
    }

    @Override
    final public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice device = null;
        // When discovery starts
        if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            Log.i(gateManager.tag,"Start scanning...");
        }
        // When discovery finds a device
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            if (!gateManager.opening)
                return;
            // Get the BluetoothDevice object from the Intent
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // RSSI falls back to -90 when the broadcast carries none; it is only logged and never
            // filters devices.
            short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) -90);
            if (device != null){
                Log.i(gateManager.tag,"onReceive:device "+ device.getType() +", "+device.getName() +", "+ device.getAddress() +", " + device.getUuids() + ", " + rssi);

                // A device reported again while its address is in seenAddresses is skipped, so
                // repeated ACTION_FOUND broadcasts give one entry; both collections must be
                // non-null.
                if (!gateManager.seenAddresses.contains(device.getAddress())) {
                    final BleScanEntry bleScanInfo = new BleScanEntry();
                    // Stores "" for an unnamed device, so the entry's name is never null.
                    bleScanInfo.name = device.getName() == null ? "" : device.getName();
                    bleScanInfo.macAddress = device.getAddress();
                    Log.v(gateManager.tag, "ACTION_FOUND bleScanInfo.name:" + bleScanInfo.name + " bleScanInfo.address:" + bleScanInfo.macAddress);
                    gateManager.scanResults.add(bleScanInfo);
                    gateManager.seenAddresses.add(device.getAddress());
                }
            }
        }
        // When discovery is finished
        if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            Log.i(gateManager.tag,"Scan finish...");
        }
    }
}
