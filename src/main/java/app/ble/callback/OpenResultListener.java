/*
 * Callback receiving a finished flag with either a string result or a list of gates.
 */
package app.ble.callback;

import app.ble.model.GateInfo;

import java.util.List;

public interface OpenResultListener {

    void onResult(boolean finished, String data);

    void onResultList(boolean finished, List<GateInfo> datas);
}
