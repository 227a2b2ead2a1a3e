package app.community;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import js.ble.service.client.JsBleClient;
import js.ble.service.client.JsBleResultCallBack;

/**
 * One-tap door opening through the js.ble door client: init sets the client up on the screen and
 * sends each result on to onError, 0 when the door opened (client code 1000), else the client's
 * code.
 */
public abstract class BleApi implements OneKeyControl {

    private static final int RESULT_OPENED = 1000;

    @Override
    public boolean init(Activity activity) {
        if (activity == null || BluetoothAdapter.getDefaultAdapter() == null) {
            return false;
        }
        JsBleClient.init(activity);
        JsBleClient.setResultCallback(new JsBleResultCallBack() {
            @Override
            public void setResult(int code) {
                onError(code == RESULT_OPENED ? 0 : code);
            }
        });
        return true;
    }

    @Override
    public abstract void onError(int errcode);
}
