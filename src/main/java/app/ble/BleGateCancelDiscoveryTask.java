/*
 * Cancels classic discovery on the BleManager's adapter and does nothing when none is running; as
 * a Runnable it can be posted to a handler or thread.
 */
package app.ble;

/**
 * Description: 停止扫描任务
 */
final class BleGateCancelDiscoveryTask implements Runnable {
    private final BleManager gateManager;

    BleGateCancelDiscoveryTask(BleManager gateManager) {
        this.gateManager = gateManager;
    }

    @Override
    final public void run() {
        if (gateManager.bluetoothAdapter.isDiscovering()) {
            gateManager.bluetoothAdapter.cancelDiscovery();
        }
    }
}
