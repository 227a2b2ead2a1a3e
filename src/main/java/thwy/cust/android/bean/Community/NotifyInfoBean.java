package thwy.cust.android.bean.Community;

/**
 * 小区通知/资讯
 * Type tells which page a click opens (notice page or community info page).
 */
public class NotifyInfoBean {
    private String InfoID;
    private int Type;
    private String Heading;
    private String ImageUrl;
    private String IssueDate;
    private String ContentUrl;
    private String MiniUserName;

    public String getInfoID() {
        return InfoID;
    }

    public int getType() {
        return Type;
    }

    public String getHeading() {
        return Heading;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public String getMiniUserName() {
        return MiniUserName;
    }
}
