package thwy.cust.android.bean.Main;

/**
 * 小区服务电话联系人
 */
public class UserBean {
    private String UserName;
    private String MobileTel;

    public String getUserName() {
        return UserName;
    }

    public String getMobileTel() {
        return MobileTel;
    }
}
