/*
 * Binds the BtSmartBinder service for a BleLockConnector. On connect the binder is cast, its
 * service is stored in connector.service, and that service is initialized. On disconnect the field
 * is cleared, which makes the connector's handlers drop their messages.
 */
package app.ble;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.leelen.access.btsmart.BtSmartBinder;

/**
 * Description: 连接
 */

final class BleConnectorServiceConnection implements ServiceConnection {
    private final BleLockConnector connector;

    BleConnectorServiceConnection(BleLockConnector connector) {
        this.connector = connector;
    }

    @Override
    final public void onServiceConnected(ComponentName name, IBinder service) {
        // Any exception, such as a binder of another type, is swallowed and connector.service
        // keeps its previous value; initialize runs only if a service is set.
        try {
            connector.service = ((BtSmartBinder) service).getService();
            Log.i(connector.tag,"BtSmartService connected!");
        } catch (Exception e) {
            // do nothing
        }
        if (connector.service != null)
            connector.service.initialize();
    }

    @Override
    final public void onServiceDisconnected(ComponentName name) {
        connector.service = null;
    }
}
