/*
 * Holds one inbox message as eleven String fields with plain getters and setters. These cover the
 * message text, its image and other links, its type, read state, owning user, a second id, and two
 * time values. Nothing is parsed or validated here, so callers get back exactly the text that was
 * stored, or null if it was never set.
 */
package thwy.cust.android.bean.InBox;

public class InBoxBean {
    private String Id;
    private String MsgTitle;
    private String MsgContent;
    private String MsgImageUrl;
    private String MsgGzhUrl;
    private String MsgType;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves; this
     * class never interprets it.
     */
    private String IsRead;
    private String UserId;
    private String OtherId;
    /**
     * CreateTime and CreateTimeDes are stored independently; neither is derived from the other
     * here, so both must be set if both are shown.
     */
    private String CreateTime;
    private String CreateTimeDes;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMsgTitle() {
        return MsgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        MsgTitle = msgTitle;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public String getMsgImageUrl() {
        return MsgImageUrl;
    }

    public void setMsgImageUrl(String msgImageUrl) {
        MsgImageUrl = msgImageUrl;
    }

    public String getMsgGzhUrl() {
        return MsgGzhUrl;
    }

    public void setMsgGzhUrl(String msgGzhUrl) {
        MsgGzhUrl = msgGzhUrl;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOtherId() {
        return OtherId;
    }

    public void setOtherId(String otherId) {
        OtherId = otherId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateTimeDes() {
        return CreateTimeDes;
    }

    public void setCreateTimeDes(String createTimeDes) {
        CreateTimeDes = createTimeDes;
    }
}
