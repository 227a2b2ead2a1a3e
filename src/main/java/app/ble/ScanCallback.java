/*
 * Filters LE scan hits into the manager's scanResults. A device is kept when its advertised UUIDs
 * include one from getServiceUuids, its signal is at least -90 dBm and its MAC is not yet in
 * seenAddresses. Hits that arrive off the main thread are passed unprocessed to ScanResultRunnable
 * on the activity's UI thread, which applies the same checks. This keeps updates to the list and
 * the set on the main thread.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.util.Log;

import app.ble.model.BleScanEntry;

import java.util.List;
import java.util.UUID;

final class ScanCallback implements BluetoothAdapter.LeScanCallback {
    final BleManager manager;


    ScanCallback(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        Log.v(this.manager.tag, "device " + device.getType() + ", " + device.getName() + ", "
                + device.getAddress() + ", " + device.getUuids() + ", rssi " + rssi);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            boolean bServiceMatched = true;
            UUID[] serviceUuidList = this.manager.getServiceUuids();
            // A null or empty UUID list leaves the match true, so every device passes the service
            // check.
            if (serviceUuidList != null) {
            	if(serviceUuidList.length != 0){
            		List<UUID> xxServUuids = this.manager.parseServiceUuids(scanRecord);
                    UUID[] uuidArr = serviceUuidList;
                    int length = uuidArr.length;
                    int i = 0;
                    
                    bServiceMatched = true;
                    // Ends matched at the first listed UUID found in the advertisement and
                    // unmatched after the last one.
                    while (true) {
                        if (i >= length) {
                        	bServiceMatched = false;
                            break;
                        }

                        if (xxServUuids.contains(uuidArr[i])) {
                        	//find the match ble device
                        	break;
                         }

                        i++;
                    }
            	}
            	 
            }
            final boolean serviceMatched = bServiceMatched;

            // ignore devices weaker than -90 dBm
            if (serviceMatched && rssi >= -90) {
                // The address is recorded once the entry is added, so a later hit from the same
                // MAC in this scan is skipped even with a stronger signal.
                if (!this.manager.seenAddresses.contains(device.getAddress())) {
                    BleScanEntry scanResult = new BleScanEntry();
                    String str = device.getName();
                    if (str == null) {
                        str = "";
                    }
                    scanResult.name = str;
                    scanResult.macAddress = device.getAddress();
                    scanResult.setRssi(rssi);
                    Log.v(this.manager.tag, "mLeScanCallback scanResult.name:" + scanResult.name
                            + " scanResult.address:" + scanResult.macAddress);
                    this.manager.scanResults.add(scanResult);
                    this.manager.seenAddresses.add(device.getAddress());
                }
            }
        } else {
            this.manager.activity.runOnUiThread(new ScanResultRunnable(this, scanRecord, rssi, device));
        }
    }
}
