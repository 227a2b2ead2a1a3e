/*
 * Callback pair for success, or for failure with an error message.
 */
package app.ble.callback;

public interface BleStateListener {

    void onSuccess();

    void onFailure(String errorMsg);
}
