/*
 * Callback for errors, given either a message alone or a code with a message.
 */
package app.ble.callback;

public interface ErrorListener {

    void onError(String msg);

    void onErrorWithCode(String code, String msg);
}
