package app.ble;

final class BleScanTask implements Runnable {
    final BleLinkManager controller;

    BleScanTask(BleLinkManager alpha) {

        this.controller = alpha;
    }

    @Override
    public final void run() {
        controller.reportScanResults();
    }
}
