package thwy.cust.android.bean.Property;

/**
 * 物业公告
 */
public class PropertyBean {
    private String Heading;
    private String IssueDate;

    public String getHeading() {
        return Heading;
    }

    public String getIssueDate() {
        return IssueDate;
    }
}
