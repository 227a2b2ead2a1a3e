/*
 * Serializable allowed-device record holding a name and an id; getDeviceId prepends the fixed
 * three-character constant to the stored id, so a stored "42" comes back as "00342".
 */
package app.ble.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    final String LEELEN = "003";
    private String mDeviceName;
    private String mDeviceId;

    public String getDeviceId() {
        return LEELEN + mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String name) {
        this.mDeviceName = name;
    }
}
