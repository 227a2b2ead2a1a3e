/*
 * Serializable holder for one open attempt: the use type, card id and allowed devices parsed from
 * a barcode, the gate chosen for connection, an unlock flag and a second gate list. Plain
 * accessors; the list setters store the list reference they are given.
 */
package app.ble.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessSession implements Serializable {
    /**
     * Defaults to 0x01 until setUseType overrides it.
     */
    private byte mUseType = 0x01;
    private long mCardId;
    /**
     * Starts as an empty list, so getRightDevices returns non-null unless a setter passes null.
     */
    private List<DeviceInfo> mRightDevcies = new ArrayList<DeviceInfo>();
    private GateInfo mGateInfo = null;
    private boolean isUnlock;
    private List<GateInfo> leelenGateInfos = new ArrayList<GateInfo>();

    public byte getUseType() {
        return mUseType;
    }

    public void setUseType(byte useType) {
        this.mUseType = useType;
    }

    public void setCardId(long cardId) {
        this.mCardId = cardId;
    }

    public void setGateInfo(GateInfo info) {
        this.mGateInfo = info;
    }

    public void setRightDevices(List<DeviceInfo> devices) {
        this.mRightDevcies = devices;
    }

    public void setUnlock(boolean unlock) {
        this.isUnlock = unlock;
    }

    public long getCardId() {
        return mCardId;
    }

    public void setLeelenGateInfos(List<GateInfo> gateInfos) {
        this.leelenGateInfos = gateInfos;
    }

    public List<DeviceInfo> getRightDevices() {
        return mRightDevcies;
    }

    public GateInfo getGateInfo() {
        return mGateInfo;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public List<GateInfo> getLeelenGateInfos() {
        return leelenGateInfos;
    }
}
