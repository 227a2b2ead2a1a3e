package thwy.cust.android.bean.News;

/**
 * 新闻资讯
 */
public class NewsInfoBean {
    private String Heading;
    private String ImageUrl;
    private String IssueDate;

    public String getHeading() {
        return Heading;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getIssueDate() {
        return IssueDate;
    }
}
