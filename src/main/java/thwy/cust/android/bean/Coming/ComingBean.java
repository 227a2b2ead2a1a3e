package thwy.cust.android.bean.Coming;

import java.io.Serializable;

/**
 * 社区活动
 * ComingCount 为名额, BmCount 为已报名人数（数字字符串）。
 * Passed to the sign-up screen as a Serializable extra ("ComingBean").
 */
public class ComingBean implements Serializable {
    private String Id;
    private String ComingTitle;
    private String ComingDes;
    private String ComingRectangleImage;
    private String BeginDate;
    private String IsOver;
    private String ReadCount;
    private String ComingCount;
    private String BmCount;
    private String Url;

    public String getId() {
        return Id;
    }

    public String getComingTitle() {
        return ComingTitle;
    }

    public String getComingDes() {
        return ComingDes;
    }

    public String getComingRectangleImage() {
        return ComingRectangleImage;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getIsOver() {
        return IsOver;
    }

    public String getReadCount() {
        return ReadCount;
    }

    public String getComingCount() {
        return ComingCount;
    }

    public String getBmCount() {
        return BmCount;
    }

    public String getUrl() {
        return Url;
    }
}
