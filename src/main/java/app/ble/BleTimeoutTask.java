package app.ble;

import android.util.Log;

final class BleTimeoutTask implements Runnable {
    final BleLinkManager controller;

    BleTimeoutTask(BleLinkManager alpha) {

        this.controller = alpha;
    }

    @Override
    public final void run() {
        Log.w(controller.tag, "ble timeout mIsRequest:" + controller.opening);
        if (!controller.opening) return;
        controller.opening = false;
        controller.listener.onResult(controller.session.isUnlock(), "10002");

        if (controller.smartService != null)
            controller.smartService.disconnect();

        BleLinkManager.uiHandler.removeCallbacksAndMessages(null);
        if (controller.bluetoothAdapter.isDiscovering())
            controller.bluetoothAdapter.cancelDiscovery();
    }
}
