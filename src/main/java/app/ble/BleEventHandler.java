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
                controller.listener.onResultList(controller.session.isUnlock(), controller.session.getLeelenGateInfos());
                controller.opening = false;
                break;
            case 1:
                controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                Log.i(controller.tag, "ble event NO_PERMISSION");
                Object obj2 = msg.obj;
                controller.listener.onResult(controller.session.isUnlock(), "10006");
                controller.opening = false;
                break;
            case 2:
                Log.i(controller.tag, "ble event CONNECT_FAIL");
                AccessSession session = (AccessSession) msg.obj;
                if (controller.pendingdoThing) {
                    controller.pendingdoThing = false;
                    controller.connectDevice(session.getGateInfo().getMacAddress());
                } else {
                    controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                    controller.listener.onResult(controller.session.isUnlock(), "10004");
                    controller.opening = false;
                }
                break;
            case 3:
                controller.bleHandler.removeCallbacks(controller.openTimeoutTask);
                Log.i(controller.tag, "ble event return gate infos");
                List gateInfos = (ArrayList) msg.obj;
                if (gateInfos == null) {
                    controller.listener.onResult(false, "10003");
                    controller.opening = false;
                    break;
                }
                if (gateInfos.isEmpty()) {
                    controller.listener.onResult(false, "10006");
                    controller.opening = false;
                    break;
                }
                controller.listener.onResultList(false, gateInfos);
                controller.opening = false;
                break;
            default:
                Log.w(controller.tag, "ble event ");
                break;
        }
        super.handleMessage(msg);
    }
}
