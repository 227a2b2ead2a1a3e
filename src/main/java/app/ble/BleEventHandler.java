package app.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.ble.model.AccessSession;

import java.util.ArrayList;
import java.util.List;

final class BleEventHandler extends Handler {
    final BleLinkManager controller;

    BleEventHandler(BleLinkManager alpha, Looper looper) {
        super(looper);

        this.controller = alpha;
    }

    @Override
    public final void handleMessage(Message msg) {

        Log.i(controller.tag, "handle ble msg");

        if (!controller.opening) return;
        switch (msg.what) {
            case 0:
                controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                Log.i(controller.tag, "ble event unlock success");
                Object obj = msg.obj;
                controller.callback.onResultList(controller.session.isUnlock(), controller.session.getGateInfos());
                BleLinkManager.finishRequest(controller);
                break;
            case 1:
                controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                Log.i(controller.tag, "ble event NO_PERMISSION");
                Object obj2 = msg.obj;
                controller.callback.onResult(controller.session.isUnlock(), "10006");
                BleLinkManager.finishRequest(controller);
                break;
            case 2:
                Log.i(controller.tag, "ble event CONNECT_FAIL");
                AccessSession session = (AccessSession) msg.obj;
                if (controller.pendingConnect) {
                    BleLinkManager.retryDiscovery(controller);
                    BleLinkManager.sendPacket(controller, session.getGateInfo().getAddress());
                } else {
                    controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                    controller.callback.onResult(controller.session.isUnlock(), "10004");
                    BleLinkManager.finishRequest(controller);
                }
                break;
            case 3:
                controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                Log.i(controller.tag, "ble event return gate infos");
                List gateInfos = (ArrayList) msg.obj;
                if (gateInfos == null) {
                    controller.callback.onResult(false, "10003");
                    BleLinkManager.finishRequest(controller);
                    break;
                }
                if (gateInfos.isEmpty()) {
                    controller.callback.onResult(false, "10006");
                    BleLinkManager.finishRequest(controller);
                    break;
                }
                controller.callback.onResultList(false, gateInfos);
                BleLinkManager.finishRequest(controller);
                break;
            default:
                Log.w(controller.tag, "ble event ");
                break;
        }
        super.handleMessage(msg);
    }
}
