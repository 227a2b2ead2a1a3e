package app.ble;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.leelen.access.btsmart.BtSmartBinder;

final class BleServiceConnection implements ServiceConnection {
    final BleLinkManager controller;

    BleServiceConnection(BleLinkManager alpha) {

        this.controller = alpha;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            controller.smartService = ((BtSmartBinder) iBinder).getService();
            Log.i(this.controller.tag, "BtSmartService connected!");
        } catch (Exception ignore) {
        }
        if (controller.smartService != null) controller.smartService.initialize();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        controller.smartService = null;
    }
}
