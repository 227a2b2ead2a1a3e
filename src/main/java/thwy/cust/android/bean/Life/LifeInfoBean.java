/*
 * Holds one life-info entry as seven String fields: id, name, content, issue date, image link,
 * MiniUserName and a content link. Each field has a plain getter and setter with no conversion or
 * checks.
 */
package thwy.cust.android.bean.Life;

public class LifeInfoBean {
    private String Id;
    private String LifeName;
    private String LifeContent;
    /**
     * Stored as raw text; no date parsing or formatting happens in this class.
     */
    private String IssueDate;
    private String ImageUrl;
    private String MiniUserName;
    private String ContentUrl;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLifeName() {
        return LifeName;
    }

    public void setLifeName(String lifeName) {
        LifeName = lifeName;
    }

    public String getLifeContent() {
        return LifeContent;
    }

    public void setLifeContent(String lifeContent) {
        LifeContent = lifeContent;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getMiniUserName() {
        return MiniUserName;
    }

    public void setMiniUserName(String miniUserName) {
        MiniUserName = miniUserName;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }
}
