/*
 * Callback for scan results as a gate list, for success with a gate id, and for errors with or
 * without a code.
 */
package app.ble.callback;

import app.ble.model.GateInfo;

import java.util.ArrayList;

public interface ScanListener {


    void onScanResult(ArrayList<GateInfo> gateInfos);

    void onSuccess(String gateId);

    void onError(String msg);

    void onErrorWithCode(String code, String msg);

}
