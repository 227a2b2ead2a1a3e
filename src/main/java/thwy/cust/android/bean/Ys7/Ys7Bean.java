/*
 * Holds three string values, a device name, a live URL and a channel status, each with a plain
 * getter and setter, and implements Serializable so instances can go through Java serialization
 * whole.
 */
package thwy.cust.android.bean.Ys7;

import java.io.Serializable;

public class Ys7Bean implements Serializable {

    private String DeviceName;
    private String LiveUrl;
    private String ChannelStatus;

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        LiveUrl = liveUrl;
    }

    public String getChannelStatus() {
        return ChannelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        ChannelStatus = channelStatus;
    }
}
