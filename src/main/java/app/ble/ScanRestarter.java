/*
 * Runnable that calls the manager's pickDeviceAndConnect when run.
 */
package app.ble;

final class ScanRestarter implements Runnable {
	final BleManager manager;
	
    ScanRestarter(BleManager manager) {
    	this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.pickDeviceAndConnect();
    }
}
