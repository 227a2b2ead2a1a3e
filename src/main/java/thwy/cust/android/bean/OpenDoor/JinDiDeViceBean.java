package thwy.cust.android.bean.OpenDoor;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁设备
 * SDKKeys lists the keys of the devices that one action opens; the key list travels to the
 * open-door screen as a Serializable extra.
 */
public class JinDiDeViceBean {
    private int DeviceId;
    private String DeviceName;
    private String SDKKey;
    private String ActionId;
    private List<SDKKeysBean> SDKKeys;

    public int getDeviceId() {
        return DeviceId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getSDKKey() {
        return SDKKey;
    }

    public String getActionId() {
        return ActionId;
    }

    public List<SDKKeysBean> getSDKKeys() {
        return SDKKeys;
    }

    public static class SDKKeysBean implements Serializable {
        private String SDKKey;

        public String getSDKKey() {
            return SDKKey;
        }
    }
}
