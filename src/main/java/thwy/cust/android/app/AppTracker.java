package thwy.cust.android.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app remembers between screens and launches: the last user name and phone, the version
 * code seen at the last start, and the pay flow (source and order number) a WeChat pay callback
 * belongs to.
 */
public class AppTracker {

    private static final String PREFS = "app_tracker";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_VERSION_CODE = "version_code";

    private static final AppTracker INSTANCE = new AppTracker();

    private String paySource;
    private String outTradeNo;

    public static AppTracker getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserName(Context context) {
        return prefs(context).getString(KEY_USER_NAME, "");
    }

    public void saveUserName(Context context, String userName) {
        prefs(context).edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getPhone(Context context) {
        return prefs(context).getString(KEY_PHONE, "");
    }

    public void setPhone(Context context, String phone) {
        prefs(context).edit().putString(KEY_PHONE, phone).apply();
    }

    /** The version code saved at an earlier start, or -1 when none was saved. */
    public long getSavedVersionCode(Context context) {
        return prefs(context).getLong(KEY_VERSION_CODE, -1);
    }

    public void saveVersionCode(Context context, long versionCode) {
        prefs(context).edit().putLong(KEY_VERSION_CODE, versionCode).apply();
    }

    /** Forgets the signed-in user's name; the phone stays for the next login or registration. */
    public void onLogout(Context context, String mobile) {
        prefs(context).edit().remove(KEY_USER_NAME).putString(KEY_PHONE, mobile).apply();
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
