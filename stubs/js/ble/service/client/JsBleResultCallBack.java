/*
 * Stand-in for the js.ble door SDK's JsBleResultCallBack, which has no public artifact: told the
 * result code of a door-opening attempt (1000 opened, 1001 failed, 1002 no permission, 1003 no
 * door in range, 2000 Bluetooth off, 2001 Bluetooth too old, 2002 door already open).
 */
package js.ble.service.client;

public interface JsBleResultCallBack {

    void setResult(int code);
}
