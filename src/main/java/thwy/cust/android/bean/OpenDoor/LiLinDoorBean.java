/*
 * Holds access-door data as a list of door strings plus one nested room configuration with three
 * String values. Both classes implement Serializable so the whole object can be written out as one
 * serialized graph.
 */
package thwy.cust.android.bean.OpenDoor;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁
 */
public class LiLinDoorBean implements Serializable {

    private List<String> DoorList;
    /**
     * Serializing the outer object also serializes this field, which is why RoomConfigBean must be
     * Serializable too; otherwise Java serialization would throw NotSerializableException.
     */
    private RoomConfigBean RoomConfig;

    /**
     * Whatever List instance is stored here is serialized along with the bean, so it must itself
     * be serializable at runtime.
     */
    public List<String> getDoorList() {
        return DoorList;
    }
    public void setDoorList(List<String> doorList) {
        DoorList = doorList;
    }
    public RoomConfigBean getRoomConfig() {
        return RoomConfig;
    }
    public void setRoomConfig(RoomConfigBean roomConfig) {
        RoomConfig = roomConfig;
    }

    public static class RoomConfigBean implements Serializable{
        private String CallNum;
        private String BlueNum;
        private String QRCodeNum;
        public String getCallNum() {
            return CallNum;
        }
        public void setCallNum(String callNum) {
            CallNum = callNum;
        }
        public String getBlueNum() {
            return BlueNum;
        }
        public void setBlueNum(String blueNum) {
            BlueNum = blueNum;
        }
        public String getQRCodeNum() {
            return QRCodeNum;
        }
        public void setQRCodeNum(String qRCodeNum) {
            QRCodeNum = qRCodeNum;
        }
    }
}
