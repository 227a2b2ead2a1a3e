/*
 * Holds one news item as six String fields with plain getters and setters. The fields are id,
 * heading, type, image link, content and creation date, and none of them is converted.
 */
package thwy.cust.android.bean.News;

public class NewsInfoNewBean {
    private String InfoID;
    private String Heading;
    private String InfoType;
    private String ImageUrl;
    private String InfoContent;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    private String CreateDate;

    public String getInfoID() {
        return InfoID;
    }

    public void setInfoID(String infoID) {
        InfoID = infoID;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public String getInfoType() {
        return InfoType;
    }

    public void setInfoType(String infoType) {
        InfoType = infoType;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getInfoContent() {
        return InfoContent;
    }

    public void setInfoContent(String infoContent) {
        InfoContent = infoContent;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}
