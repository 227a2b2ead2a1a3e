package app.ble;

final class BleRetryTask implements Runnable {
    final BleLinkManager controller;

    BleRetryTask(BleLinkManager alpha) {

        this.controller = alpha;
    }

    @Override
    public final void run() {
        controller.scanLeDevice(false);
        controller.doAfterSearch();
    }
}
