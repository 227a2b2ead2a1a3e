package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.ble.model.BleScanEntry;

import java.util.List;
import java.util.UUID;

final class BleLeScanner implements BluetoothAdapter.LeScanCallback {
    final BleLinkManager controller;

    BleLeScanner(BleLinkManager alpha) {

        this.controller = alpha;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        Log.i(controller.tag, "device " + device.getType() + ", " + device.getName() + ", " + device.getAddress() + ", " + device.getUuids() + ", rssi " + rssi + ", scanRecord " + scanRecord.length);
        boolean isLockDevice = false;

        UUID[] serviceIds = BleLinkManager.getServiceUuids();
        List<UUID> uuidsInAdvertising = this.controller.parseServiceUuids(scanRecord);
        int i = 0;
        while (i <= 0) {
            if (uuidsInAdvertising.contains(serviceIds[i])) {
                isLockDevice = true;
                break;
            } else {
                i = 0 + 1;
            }
        }

        if (isLockDevice && rssi >= -90 && !controller.seenAddresses.contains(device.getAddress())) {
            BleScanEntry scanResult = new BleScanEntry();

            scanResult.name = device.getName() == null ? "" : device.getName();
            scanResult.macAddress = device.getAddress();
            scanResult.setRssi(rssi);

            Log.v(this.controller.tag, "mLeScanCallback scanResult.name:" + scanResult.name + " scanResult.address:" + scanResult.macAddress);
            this.controller.scanResults.add(scanResult);
            this.controller.seenAddresses.add(device.getAddress());
        }
    }
}
