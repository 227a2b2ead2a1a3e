package thwy.cust.android.bean.News;

/**
 * 消息提醒
 */
public class RemindBean {
    private String InfoID;
    private String Heading;

    public String getInfoID() {
        return InfoID;
    }

    public String getHeading() {
        return Heading;
    }
}
