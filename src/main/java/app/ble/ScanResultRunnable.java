/*
 * Carries one scan hit from a callback that arrived off the main thread. When run on the UI
 * thread, it applies the same filter as ScanCallback: a service UUID match against
 * getServiceUuids, a signal of at least -90 dBm and a MAC not yet in seenAddresses. A hit that
 * passes is added to scanResults, and its MAC is recorded so later hits from it are skipped.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.ble.model.BleScanEntry;

import java.util.List;
import java.util.UUID;

final class ScanResultRunnable implements Runnable {
	final ScanCallback outer;
	/**
	 * These fields keep the callback arguments so the filter runs on the same record, signal and
	 * device.
	 */
	final byte[] scanRecord;
	final int rssi;
	final BluetoothDevice device;
	
   	ScanResultRunnable(ScanCallback outer, byte[] scanRecord,int rssi,BluetoothDevice devie) {
   		this.outer = outer;
		this.scanRecord = scanRecord;
		this.rssi = rssi;
		this.device = devie;
		
   	}
    @Override
    public final void run() {
        boolean bServiceMatched = true;
        UUID[] serviceUuidList = this.outer.manager.getServiceUuids();
                            
        // A null or empty UUID list leaves the match true, so every device passes that check.
        if (serviceUuidList != null){
        	if(serviceUuidList.length != 0){
        		List<UUID> xxServUuids = this.outer.manager.parseServiceUuids(this.scanRecord);
                UUID[] uuidArr = serviceUuidList;
                int length = uuidArr.length;
                int i = 0;
                bServiceMatched = true;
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

        // Example: a signal of -85 passes, while -95 is dropped.
        if (bServiceMatched && rssi >= -90 && !this.outer.manager.seenAddresses.contains(device.getAddress())) {
            BleScanEntry scanResult = new BleScanEntry();
            String str = device.getName();
            if (str == null) {
                str = "";
            }
            scanResult.name = str;
            scanResult.macAddress = device.getAddress();
            scanResult.setRssi(rssi);
            Log.v(this.outer.manager.tag, "scanResult.name:" + scanResult.name + " scanResult.address:" + scanResult.macAddress);
            this.outer.manager.scanResults.add(scanResult);
            this.outer.manager.seenAddresses.add(device.getAddress());
        }
    }
}
