/*
 * Stand-in for the Bluetooth door SDK's DoorOpenCallback (package dooropen), which has no public
 * artifact: the steps of one door-opening attempt. Failure codes: 1 failed, 2 failed (retry),
 * 3 exception, 4 connection failed, 5 device not found.
 */
package dooropen;

public interface DoorOpenCallback {

    void onRunning();

    void onConnecting(String deviceId, String sn, int status);

    void onOpenSuccess(String deviceId, String sn, int status);

    void onDeviceFound(String deviceId, String sn, int openType);

    void onOpenFailed(int code, int openType, String reason, String sn, String deviceId);
}
