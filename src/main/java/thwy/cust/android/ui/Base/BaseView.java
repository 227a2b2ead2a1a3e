package thwy.cust.android.ui.Base;

import io.reactivex.functions.Consumer;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    void showMsg(String msg);

    void setProgressVisible(boolean visible);

    /** Asks for a runtime permission; the callback gets whether it is granted. */
    void requestPermission(String permission, Consumer<Boolean> callback);
}
