package thwy.cust.android.bean.Coming;

/**
 * 活动报名记录
 */
public class ComingBmBean {
    private String ComingTitle;
    private String Name;
    private String Phone;
    private String Count;
    private String Bz;
    private String CreateTime;

    public String getComingTitle() {
        return ComingTitle;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getCount() {
        return Count;
    }

    public String getBz() {
        return Bz;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
