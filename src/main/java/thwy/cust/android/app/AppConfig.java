package thwy.cust.android.app;

import java.io.File;

/**
 * App-wide settings: the WeChat ids, the folders pictures and temporary files go to, and the pay
 * ways the server reported as enabled.
 */
public class AppConfig {

    private static final String WX_APP_ID = "wx5f1c2a7d3e9b4c60";
    private static final String WX_PARTNER_ID = "1500000001";

    public static boolean aliPay;
    public static boolean weiXinPay;
    public static boolean openBankPay;

    public static String getAppId() {
        return WX_APP_ID;
    }

    public static String getWxAppId() {
        return WX_APP_ID;
    }

    public static String getWxPartnerId() {
        return WX_PARTNER_ID;
    }

    /** A folder of the app's own storage, made when missing, as a path ending in "/". */
    private static String dir(String name) {
        File root = App.getInstance().getExternalFilesDir(null);
        if (root == null) {
            root = App.getInstance().getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getImageDir() {
        return dir("image");
    }

    public static String getImagePath() {
        return getImageDir();
    }

    public static String getImageSaveDir() {
        return getImageDir();
    }

    public static String getImageSavePath() {
        return getImageDir();
    }

    public static String getImageCacheDir() {
        return dir("image_cache");
    }

    public static String getPhotoDir() {
        return dir("photo");
    }

    public static String getCameraDir() {
        return dir("camera");
    }

    public static String getCameraPath() {
        return getCameraDir();
    }

    public static String getTempDir() {
        return dir("temp");
    }

    public static String getCacheDir() {
        return App.getInstance().getCacheDir().getAbsolutePath() + File.separator;
    }
}
