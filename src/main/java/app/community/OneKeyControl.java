package app.community;

import android.app.Activity;

/**
 * One-tap door opening over Bluetooth: set up against a screen, then told each attempt's error
 * code (0 when the door opened).
 */
public interface OneKeyControl {

    /** False when this phone's Bluetooth cannot be used. */
    boolean init(Activity activity);

    void onError(int errcode);
}
