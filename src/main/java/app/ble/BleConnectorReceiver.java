/*
 * Listens to classic discovery broadcasts for a BleLockConnector; start and finish are only
 * logged. On ACTION_FOUND during an active attempt, a device whose name equals gateId ends the
 * search. Pending mainHandler work is dropped, discovery is cancelled, the address is stored in
 * targetAddress and scanning is set, and then connectDevice is called. That lets
 * BleConnectorEventHandler retry the same address once after a connect failure.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class BleConnectorReceiver extends BroadcastReceiver {

    private final BleLockConnector connector;

    BleConnectorReceiver(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    final public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice device = null;
        // When discovery starts
        if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            Log.i(connector.tag,"Start scanning...");
        }
        // When discovery finds a device
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // Found devices are ignored when no connection attempt is active.
            if (!connector.isConnecting)
                return;
            // Get the BluetoothDevice object from the Intent
            device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null){
                Log.i(connector.tag,"onReceive:device "+ device.getType() +", "+device.getName() +", "+ device.getAddress() +", " + device.getUuids());

                // Unnamed devices are skipped, and the match is an exact, case-sensitive
                // comparison with gateId.
                if (device.getName() != null && connector.gateId.equals(device.getName())) {
                    // Passing null clears every pending runnable and message on mainHandler, not
                    // only the scan tasks.
                    BleLockConnector.mainHandler.removeCallbacksAndMessages(null);
                    if (connector.bluetoothAdapter.isDiscovering()) {
                        connector.bluetoothAdapter.cancelDiscovery();
                    }

                    connector.targetAddress = device.getAddress();
                    // Must be set before connectDevice so that a first connect failure is retried
                    // rather than reported.
                    connector.scanning = true;
                    BleLockConnector.connectDevice(connector, device.getAddress());
                }
            }
        }
        // When discovery is finished
        if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            Log.i(connector.tag,"Scan finish...");
        }
    }
}
