package thwy.cust.android.bean.User;

/**
 * 用户资料
 * Sex: 0 女, 1 男
 */
public class UserDetailBean {
    private String NickName;
    private int Sex;
    private String Mobile;
    private String Email;
    private String UserPic;

    public String getNickName() {
        return NickName;
    }

    public int getSex() {
        return Sex;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getEmail() {
        return Email;
    }

    public String getUserPic() {
        return UserPic;
    }
}
