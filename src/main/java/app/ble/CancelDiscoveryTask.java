/*
 * Runnable that cancels classic Bluetooth discovery on the manager's adapter, reached through its
 * owning timeout task; it does nothing when no discovery is running.
 */
package app.ble;

/**
 * 取消发现任务
 * 用于取消BLE设备发现，在扫描超时后停止发现过程
 */
final class CancelDiscoveryTask implements Runnable {

    /**
     * 所属的超时任务
     */
    final BleGateTimeoutTask owner;

    CancelDiscoveryTask(BleGateTimeoutTask bleGateTimeoutTask) {
        this.owner = bleGateTimeoutTask;
    }

    @Override
    public final void run() {
        // 如果正在发现，取消发现
        if (owner.gateManager.bluetoothAdapter.isDiscovering()) {
            owner.gateManager.bluetoothAdapter.cancelDiscovery();
        }
    }
}
