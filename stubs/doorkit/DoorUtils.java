/*
 * Stand-in for the LiLin door SDK's DoorUtils (package doorkit), which has no public artifact.
 * A QR payload is the call number with the validity window; an open finds no lock in range and
 * reports failure on the main thread.
 */
package doorkit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.ble.callback.OpenResultListener;

public class DoorUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private DoorUtils() {
    }

    /** The text of the door QR code for callNum, valid from startMillis to endMillis. */
    public static String generateQrCode(String callNum, long startMillis, long endMillis) {
        return "LL:" + callNum + ":" + (startMillis / 1000) + ":" + (endMillis / 1000);
    }

    public static void openDoor(Activity activity, String callNum, List<String> doors, boolean scan, int timeoutSeconds,
                                final OpenResultListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(false, "未找到门禁设备");
            }
        });
    }

    public static void release(Activity activity) {
        handler.removeCallbacksAndMessages(null);
    }
}
