/*
 * Serializable record of one gate: id, name, MAC address and signal strength, with plain
 * accessors. BleManager fills id and name from a matching allowed device and the MAC from the scan
 * entry, then connects by getMacAddress.
 */
package app.ble.model;

import java.io.Serializable;

public class GateInfo implements Serializable {
    private String id;
    private String name;
    private String macAddress;
    private int rssi;

    public String getId() {
        return id;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getRssi() {
        return rssi;
    }
}
