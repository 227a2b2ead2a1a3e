package app.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;

import com.leelen.access.btsmart.BtSmartService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ble.callback.ScanListener;
import app.ble.model.GateInfo;
import thwy.cust.android.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Leelen lock controller: opening by a door code scans for the code's gates and connects to the one in range. */
@RunWith(RobolectricTestRunner.class)
public class BleManagerTest {

    private static final String CODE = "{\"useType\":1,\"cardNo\":20211234,\"deviceList\":[{\"deviceName\":\"Gate-A\",\"deviceNo\":\"D1\"}]}";

    private final List<String> reports = new ArrayList<>();

    private final ScanListener listener = new ScanListener() {
        @Override
        public void onScanResult(ArrayList<GateInfo> gateInfos) {
            reports.add("gates " + gateInfos.size());
        }

        @Override
        public void onSuccess(String gateId) {
            reports.add("opened " + gateId);
        }

        @Override
        public void onError(String msg) {
            reports.add("error " + msg);
        }

        @Override
        public void onErrorWithCode(String code, String msg) {
            reports.add(code + " " + msg);
        }
    };

    /** The advertisement of a lock: its name is the device's, its service the Leelen one. */
    private static byte[] advertisement() {
        UUID service = UUID.fromString("039FA342-34C1-11E4-99E2-7845C4A6DF7D");
        ByteBuffer record = ByteBuffer.allocate(31).order(ByteOrder.LITTLE_ENDIAN);
        record.put((byte) 17).put((byte) 0x07);
        record.putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        return record.array();
    }

    @Test
    public void openByCodeReportsEachWayItCanFail() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, BtSmartService.class), Robolectric.setupService(BtSmartService.class).onBind(null));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BleManager manager = BleManager.getInstance(activity, listener);
        Screens.idle();

        shadowOf(adapter).setEnabled(false);
        manager.openByCode(CODE, 5);
        shadowOf(adapter).setEnabled(true);
        manager.openByCode("{\"useType\":1}", 5);
        manager.openByCode(CODE, 5);
        for (int i = 0; i < 20; i++) {
            Screens.idle();
        }
        assertEquals("[null 10001, null 10005, null 10003]", reports.toString());

        reports.clear();
        BluetoothDevice lock = adapter.getRemoteDevice("0C:61:CF:00:00:01");
        shadowOf(lock).setName("Gate-A");
        manager.openByCode(CODE, 5);
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(lock, -60, advertisement());
        for (int i = 0; i < 10; i++) {
            Screens.idle();
        }
        assertEquals("[003D1 10004]", reports.toString());
        manager.release();
    }
}
