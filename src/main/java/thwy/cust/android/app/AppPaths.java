package thwy.cust.android.app;

/**
 * Folder paths for screens that ask for them by this name.
 */
public class AppPaths {

    public static String imageDir() {
        return AppConfig.getImageDir();
    }
}
