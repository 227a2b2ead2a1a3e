/*
 * Stops the connector's LE scan and switches to classic Bluetooth discovery, whose broadcasts
 * BleConnectorReceiver reacts to; discovery is started only if it is not already running.
 */
package app.ble;

/**
 * Description: 停止BLE扫描，改用经典蓝牙扫描
 */

final class BleConnectorDiscoveryTask implements Runnable {
    private final BleLockConnector connector;

    BleConnectorDiscoveryTask(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    final public void run() {
        connector.bluetoothAdapter.stopLeScan(connector.leScanCallback);
        if (!connector.bluetoothAdapter.isDiscovering()) {
            connector.bluetoothAdapter.startDiscovery();
        }
    }
}
