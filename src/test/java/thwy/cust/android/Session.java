package thwy.cust.android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import app.community.CommunityApi;
import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import static org.junit.Assert.assertEquals;

/**
 * A registered, logged-in resident, made through the server stand-in and stored the way the login
 * screen stores it.
 */
public final class Session {

    private static int counter;

    /** The reply's data of a command sent in the test thread; fails unless the server accepted it. */
    public static String call(io.reactivex.Observable<String> request) throws Exception {
        JSONObject reply = new JSONObject(request.blockingFirst());
        assertEquals(reply.toString(), "true", reply.getString("Result"));
        return reply.opt("data") == null ? "" : reply.get("data").toString();
    }

    /** A new mobile number, unique in this test JVM. */
    public static synchronized String newMobile() {
        return String.format("1370%07d", (System.nanoTime() / 1000 + ++counter) % 10000000);
    }

    /** Registers a new user with password "pw", logs in and stores the user as LoginPresenter does. */
    public static UserBean signIn() throws Exception {
        CommunityApi api = new CommunityApi();
        String mobile = newMobile();
        call(api.requestVerifyCode(mobile, "0"));
        call(api.registerUser(mobile, "pw"));
        UserBean user = new Gson().fromJson(call(api.login(mobile, "pw")), UserBean.class);
        new UserModel().saveUserBean(user);
        return user;
    }

    /** The start data of the server stand-in: what residents know of their own rooms. */
    public static JSONObject startData() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
    }

    /**
     * Verifies the user as the owner of the first room of the first community (name and ID card),
     * then stores that community and house as the home page does after switching community.
     */
    public static HousesBean bindHouse(UserBean user) throws Exception {
        return bindHouse(user, null);
    }

    /** The same in the community with this CommID (null: the first of the user's list). */
    public static HousesBean bindHouse(UserBean user, String commId) throws Exception {
        CommunityApi api = new CommunityApi();
        CommunityBean community = null;
        for (CommunityBean c : new Gson().fromJson(call(api.getNewCommunityList(user.getId())), CommunityInfoBean.class)
                .getCommunityList()) {
            if (community == null && (commId == null || commId.equals(c.getCommID()))) {
                community = c;
            }
        }
        JSONObject room = null;
        JSONArray rooms = startData().getJSONArray("rooms");
        for (int i = 0; room == null; i++) {
            if (rooms.getJSONObject(i).getString("CommID").equals(community.getCommID())) {
                room = rooms.getJSONObject(i);
            }
        }
        call(api.verifyRoomInfo("", community.getCommID(), room.getString("RoomID"), room.getString("CustName"),
                room.getString("IdCard"), user.getId()));
        List<HousesBean> houses = new Gson().fromJson(call(api.getBindingRoomList("", community.getCommID(), user.getId(), user.getMobile())),
                new TypeToken<List<HousesBean>>() {
                }.getType());
        UserModel model = new UserModel();
        model.saveCommunityBean(community);
        model.saveHousesBean(houses.get(0));
        return houses.get(0);
    }
}
