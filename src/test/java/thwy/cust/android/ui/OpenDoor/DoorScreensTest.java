package thwy.cust.android.ui.OpenDoor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening a door from the home screen: Bluetooth from the door button or a shake, and QR codes. */
@RunWith(RobolectricTestRunner.class)
public class DoorScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The SDK keys of community 1002's LingLing devices, as the start data gives them. */
    private static String lingLingKeys() throws Exception {
        JSONArray devices = Session.startData().getJSONArray("doorSystems").getJSONObject(1).getJSONArray("Devices");
        return devices.getJSONObject(0).getString("SDKKey") + "," + devices.getJSONObject(1).getString("SDKKey");
    }

    /** Taps the home screen's door button and answers the sheet of ways to open that it shows. */
    private static Dialog openDoorSheet(Activity main) throws Exception {
        main.findViewById(R.id.ll_open_door).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_blue_open) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bluetoothFromTheDoorButtonTriesTheCommunitysLingLingDevices() throws Exception {
        Session.bindHouse(Session.signIn(), "1002");
        Activity main = Screens.start();
        openDoorSheet(main).findViewById(R.id.ll_blue_open).performClick();
        Intent next = Screens.next(main);
        assertEquals(OpenDoorActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<JinDiDeViceBean.SDKKeysBean> keys = (List<JinDiDeViceBean.SDKKeysBean>) next.getSerializableExtra(OpenDoorActivity.SdkKey_List);
        assertEquals(lingLingKeys(), keys.get(0).getSDKKey() + "," + keys.get(1).getSDKKey());

        Activity open = Screens.launch(next);
        Screens.waitFor(() -> "失败了".equals(((TextView) open.findViewById(R.id.tv_title)).getText().toString()));
        assertTrue(open.findViewById(R.id.tv_retry).isShown());
    }

    @Test
    public void shakingThePhoneOpensTheDoorOnlyWhenHardEnough() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Session.bindHouse(Session.signIn(), "1002");
        Activity main = Screens.start();
        // while another screen covers the main screen a hard shake opens nothing
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{3, 9.8f, 18}).build());
        assertNull(Screens.next(main));
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{3, 9.8f, 16}).build());
        assertNull(Screens.next(main));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{3, 9.8f, 18}).build());
        Intent next = Screens.next(main);
        assertEquals(OpenDoorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra(OpenDoorActivity.SdkKey_List)).size());
    }

    @Test
    public void qrCodeFromTheDoorButtonIsTheLingLingCodeForTheResident() throws Exception {
        Session.bindHouse(Session.signIn(), "1002");
        Activity main = Screens.start();
        openDoorSheet(main).findViewById(R.id.ll_qr_open).performClick();
        Intent next = Screens.next(main);
        assertEquals(lingLingKeys(), next.getStringExtra(QrCodeActivity.SdkKeys));
        Activity qr = Screens.launch(next);
        Screens.waitFor(() -> qr.<ImageView>findViewById(R.id.iv_qr_code).getDrawable() instanceof BitmapDrawable);
        assertTrue(Screens.qrText(qr.findViewById(R.id.iv_qr_code)).startsWith("OWNER:" + lingLingKeys() + ":5:"));
    }

    @Test
    public void liLinCloudCommunityOpensByQrCodeOnly() throws Exception {
        HousesBean house = Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        Dialog sheet = openDoorSheet(main);
        assertFalse(sheet.findViewById(R.id.ll_blue_open).isEnabled());
        sheet.findViewById(R.id.ll_qr_open).performClick();
        Activity qr = Screens.launch(Screens.next(main));
        assertEquals(LiLinYunQrCodeActivity.class, qr.getClass());
        assertTrue(((TextView) qr.findViewById(R.id.tv_tip)).getText().toString().contains("该二维码5分钟内有效"));
        String[] code = Screens.qrText(qr.findViewById(R.id.iv_qr_code)).split(":");
        LiLinDoorBean doors = new Gson().fromJson(Session.call(new CommunityApi().getDoorList("1001", "1", house.getRoomID())), LiLinDoorBean.class);
        assertEquals(doors.getRoomConfig().getCallNum(), code[1]);
        assertEquals(5 * 60, Long.parseLong(code[3]) - Long.parseLong(code[2]));
    }

    @Test
    public void liLinDoorListOpensByBluetoothOrALocalCode() throws Exception {
        HousesBean house = Session.bindHouse(Session.signIn());
        LiLinDoorBean doors = new Gson().fromJson(Session.call(new CommunityApi().getDoorList("1001", "1", house.getRoomID())), LiLinDoorBean.class);
        Activity open = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), OpenDoorActivity.class).putExtra(OpenDoorActivity.LiLinDoorBean, doors));
        Screens.waitFor(() -> "开门失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("失败了", ((TextView) open.findViewById(R.id.tv_title)).getText().toString());

        Activity qr = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class).putExtra(QrCodeActivity.LiLinDoorBean, doors));
        assertTrue(Screens.qrText(qr.findViewById(R.id.iv_qr_code)).startsWith("LL:" + doors.getRoomConfig().getCallNum() + ":"));
    }
}
