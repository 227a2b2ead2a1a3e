/*
 * Holds a device name, a live studio id and a channel status as strings with plain getters and
 * setters; it is Serializable and has no logic, so every field stays null until set.
 */
package thwy.cust.android.bean.YunMou;

import java.io.Serializable;

public class YunMouBean implements Serializable {
    private String DeviceName;
    private String LiveStudioId;
    private String ChannelStatus;

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getLiveStudioId() {
        return LiveStudioId;
    }

    public void setLiveStudioId(String liveStudioId) {
        LiveStudioId = liveStudioId;
    }

    public String getChannelStatus() {
        return ChannelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        ChannelStatus = channelStatus;
    }
}
