package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ble.model.BleScanEntry;

final class BleDiscoveryReceiver extends BroadcastReceiver {
    final BleLinkManager controller;

    BleDiscoveryReceiver(BleLinkManager alpha) {

        this.controller = alpha;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action))
            Log.i(controller.tag, "Start scanning...");

        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            if (!controller.opening) {
                return;
            }
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) -90);

            if (device != null) {
                Log.i(controller.tag, "onReceive:" + "device " + device.getType() + ", " + device.getName() + ", " + device.getAddress() + ", " + device.getUuids() + ", " + rssi);

                BleLinkManager.getServiceUuids();

                if (rssi >= -90 && !controller.seenAddresses.contains(device.getAddress())) {
                    BleScanEntry bleScanInfo = new BleScanEntry();

                    bleScanInfo.name = device.getName() == null ? "" : device.getName();
                    bleScanInfo.macAddress = device.getAddress();
                    bleScanInfo.setRssi(rssi);

                    Log.v(controller.tag, "ACTION_FOUND bleScanInfo.name:" + bleScanInfo.name + " bleScanInfo.address:" + bleScanInfo.macAddress);
                    controller.scanResults.add(bleScanInfo);
                    controller.seenAddresses.add(device.getAddress());
                }
            }

        }

        if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
            Log.i(controller.tag, "Scan finish...");
    }
}
