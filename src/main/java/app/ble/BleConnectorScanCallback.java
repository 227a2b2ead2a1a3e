/*
 * LE scan callback for a BleLockConnector that picks the lock out of advertisements. A device
 * qualifies only when its scan record advertises the first of getServiceUuids(), its signal is at
 * least -90 dBm, and its name equals gateId. The first match clears pending mainHandler work,
 * stops the LE scan, and connects with scanning set, just as BleConnectorReceiver does for classic
 * discovery.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * Description: ble扫描回调
 */

final class BleConnectorScanCallback implements BluetoothAdapter.LeScanCallback {
    private final BleLockConnector connector;

    BleConnectorScanCallback(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    final public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        Log.i(connector.tag,"device "+ device.getType() +", "+device.getName()+", "+ device.getAddress() +", " + device.getUuids() + ", " + "rssi " + rssi);

        final UUID[] serviceUuids = BleLockConnector.getServiceUuids();
        List<UUID> uuids = BleLockConnector.extractServiceUuids(connector, scanRecord);
        int matchedServices = 0;

        // 只比对第一个服务UUID
        for( int i = 0; i <= 0; i++ ){
            // extractServiceUuids must return a list rather than null, since contains is called on
            // it.
            if (uuids.contains(serviceUuids[0])) {
                matchedServices = 1;
                break;
            }
        }

        // Example: rssi -85 passes and -91 fails; a device with no name never matches.
        if (matchedServices != 0 && rssi >= -90
                && device.getName() != null && connector.gateId.equals(device.getName())) {
            BleLockConnector.mainHandler.removeCallbacksAndMessages(null);
            connector.bluetoothAdapter.stopLeScan(connector.leScanCallback);
            connector.targetAddress = device.getAddress();
            connector.scanning = true;
            BleLockConnector.connectDevice(connector, device.getAddress());
        }
    }
}
