/*
 * Part of the stand-in for the app's backend (see StandInServer): a registered user.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One registered account with its profile, its current community and its bound houses. toBean()
 * gives it under the key names of the app's UserBean (Gson reads the login reply into it).
 */
public final class User {

    public final String id;
    public final String mobile;
    public String password;
    public String name = "";
    public String nickName;
    public String userPic = "";
    public String sex = "";
    public String email = "";
    /** The community the user chose, keyed like the app's CommunityBean (Id, CommID, CommName ...); null until chosen. */
    public Map<String, Object> community;
    /** The houses bound to this user, one map per binding. */
    public final List<Map<String, Object>> houses = new ArrayList<>();

    User(String id, String mobile, String password) {
        this.id = id;
        this.mobile = mobile;
        this.password = password;
        this.nickName = mobile;
    }

    public Map<String, Object> toBean() {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Id", id);
        bean.put("Mobile", mobile);
        bean.put("Name", name);
        bean.put("NickName", nickName);
        bean.put("UserPic", userPic);
        bean.put("Sex", sex);
        bean.put("Email", email);
        if (community != null) {
            bean.put("Community", community);
        }
        return bean;
    }
}
