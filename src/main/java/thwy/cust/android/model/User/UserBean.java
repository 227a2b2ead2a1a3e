package thwy.cust.android.model.User;

import thwy.cust.android.bean.Select.CommunityBean;

/**
 * 登录用户
 * The logged-in user is stored through UserBeanDao as the single row with dbid 0. Community
 * comes with the login reply and is not a column: it is saved on its own through
 * CommunityBeanDao.
 */
public class UserBean {
    private long dbid;
    private String Id;
    private String Mobile;
    private String Name;
    private String NickName;
    private String UserPic;
    private CommunityBean Community;

    public long getDbid() {
        return dbid;
    }

    public void setDbid(long dbid) {
        this.dbid = dbid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public CommunityBean getCommunity() {
        return Community;
    }

    /**
     * Fills every stored field, including dbid; used when a row is read back.
     */
    public UserBean(long dbid, String id, String mobile, String name, String nickName, String userPic) {
        this.dbid = dbid;
        Id = id;
        Mobile = mobile;
        Name = name;
        NickName = nickName;
        UserPic = userPic;
    }

    public UserBean() {
    }
}
