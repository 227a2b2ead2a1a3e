/*
 * One scan hit: MAC address and name as public fields, with name matched against allowed device
 * names, plus an rssi and a flag byte.
 */
package app.ble.model;

public class BleScanEntry {
    private int rssi;
    private byte flag;

    public String macAddress;
    public String name;

    public int getRssi() {
        return rssi;
    }

    public void setFlag(byte flag){
        this.flag = flag;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte getFlag() {
        return flag;
    }
}
