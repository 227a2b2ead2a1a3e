/*
 * Holds one person's record as seven String fields, each read and written through a matching
 * getter and setter. The accessors do no checks or conversion, so any field stays null until it is
 * set.
 */
package thwy.cust.android.bean.Face;

public class FaceUserBean {
    /**
     * Field names are capitalised and differ from the setter parameters only in case, which lets
     * each setter assign without the this prefix.
     */
    private String Id;
    private String Name;
    private String Sex;
    private String CommId;
    private String RoomId;
    private String UserId;
    private String PhotoUrl;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getCommId() {
        return CommId;
    }

    public void setCommId(String commId) {
        CommId = commId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }
}
