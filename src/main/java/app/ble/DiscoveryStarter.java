/*
 * Starts classic Bluetooth discovery on the manager's adapter when run, unless a discovery is
 * already in progress.
 */
package app.ble;

final class DiscoveryStarter implements Runnable {
    final BleManager manager;

    DiscoveryStarter(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (!this.manager.bluetoothAdapter.isDiscovering()) {
            this.manager.bluetoothAdapter.startDiscovery();
        }
    }
}
