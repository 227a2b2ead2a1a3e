/*
 * Opens a door over Bluetooth through one of two SDKs and shows progress, success or failure.
 * onCreate binds the layout and gives the intent to an OpenDorreNix presenter that holds this
 * activity as its view. The presenter then calls the setters here for title, hint, retry and wave
 * visibility, asks checkPermission, and starts an open through LiLinOpenDoor (DoorUtils) or
 * BluteOpenDoor (DoorOpenManager). Both paths set the shared opening flag while a request is in
 * flight and clear it on any result. On success they toast and close the screen one second later.
 * On failure they ask the presenter, on the UI thread, for its failed state, from which retry can
 * start again.
 */
package thwy.cust.android.ui.OpenDoor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import app.ble.callback.OpenResultListener;

import app.ble.model.GateInfo;

import app.databinding.ActivityOpenDoorBinding;

import dooropen.DoorOpenCallback;
import dooropen.DoorOpenManager;
import dooropen.DoorOpenRequest;

import doorkit.DoorUtils;

import selsadex.OpenSelsaDex;

import dorrenix.OpenDorreNix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class OpenDoorActivity extends BaseActivity implements OpenSelsaDex.OpenPeldaDor {

    public static final String Action_ID = "Action_ID";
    public static final String SdkKey_List = "SdkKey_List";
    public static final String LiLinDoorBean = "LiLinDoorBean";

    /**
     * Log tag used by the permission handler and the Bluetooth callback.
     */
    private static final String TAG = "LL";

    private ActivityOpenDoorBinding binding;
    private OpenSelsaDex.OpenDorreNixContract presenter;
    /**
     * Set to true when either open path starts and back to false in every success or failure
     * callback. It is atomic because the SDK callbacks may run off the main thread.
     */
    private AtomicBoolean opening = new AtomicBoolean(false);
    /**
     * Request code that ties the location permission request to its case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_door);
        // The presenter is created before handleIntent, since handleIntent calls straight back
        // into this view.
        presenter = new OpenDorreNix(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initActionBar() {
        Drawable back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The icon is sized to a 20dp square because setCompoundDrawables draws using the
        // drawable's existing bounds.
        back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.ivBack.setCompoundDrawables(back, null, null, null);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resets the UI to the opening state and restarts the wave animation before
                // opening again. It calls openDoor directly and does not check the permission
                // again.
                presenter.showOpeningState();
                binding.waveView.setFillWaveSourceShapeRadius(100);
                binding.waveView.selectStatus(false);
                binding.waveView.start();
                presenter.openDoor();
            }
        });
    }

    @Override
    public void flWaterVisible(int visible) {
        binding.flWater.setVisibility(visible);
    }

    @Override
    public void tvRetryVisible(int visible) {
        binding.tvRetry.setVisibility(visible);
    }

    @Override
    public void tvTitleText(String str) {
        binding.tvTitle.setText(str);
    }

    @Override
    public void tvTitleColor(int colorRes) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    public void tvHintText(String str) {
        binding.tvHint.setText(str);
    }

    @Override
    public void tvHintColor(int colorRes) {
        binding.tvHint.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    public void checkPermission() {
        // Android needs location permission for Bluetooth LE scanning. Without it, the request is
        // made and the open waits for onRequestPermissionsResult; with it, the door opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            presenter.openDoor();
        }
    }

    @Override
    public void tvRetryText(String str) {
        binding.tvRetry.setText(str);
    }

    @Override
    public void LiLinOpenDoor(LiLinDoorBean liLinDoorBean) {
        opening.set(true);
        // Opens by the room's call number and its door list. The true and 5 are passed to
        // DoorUtils as they stand. Results arrive through the listener below.
        DoorUtils.openDoor(this, liLinDoorBean.getRoomConfig().getCallNum(), liLinDoorBean.getDoorList(), true, 5, new OpenResultListener() {
            @Override
            public void onResultList(boolean success, List<GateInfo> list) {
                // The success path posts finish on the root view with a 1000 ms delay, so the
                // toast is seen before the screen closes.
                showMsg("开门成功");
                opening.set(false);
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onResult(boolean success, String errorMsg) {
                showMsg("开门失败");
                opening.set(false);
                // The failed-state update goes through runOnUiThread because the listener may be
                // called off the main thread and the presenter changes views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.showFailedState();
                    }
                });
            }
        });
    }

    /**
     * 权限请求回调
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // An empty grantResults array, as when the dialog is dismissed, counts as a
                // denial, so only an explicit grant leads to opening.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "权限请求成功");
                    presenter.openDoor();
                } else {
                    // Permission Denied
                    Log.i(TAG, "权限请求失败");
                    showMsg("已取消授权");
                    // On denial the user is told authorisation was cancelled and the screen shows
                    // its failed state with retry.
                    presenter.showFailedState();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void BluteOpenDoor(List<JinDiDeViceBean.SDKKeysBean> sdkKeyList, String actionId) {
        // Every SDK key maps to the same actionId. A key that appears twice collapses into one map
        // entry.
        Map<String, String> sdkKeyMap = new HashMap<>();
        for (JinDiDeViceBean.SDKKeysBean sdkKey : sdkKeyList) {
            sdkKeyMap.put(sdkKey.getSDKKey(), actionId);
        }

        // The request wraps the key map with the value 1 as passed. The shared DoorOpenManager
        // instance reports through openDoorListener.
        DoorOpenRequest doorOpenRequest = new DoorOpenRequest(1, sdkKeyMap);
        DoorOpenManager manager = DoorOpenManager.getInstance(this);

        opening.set(true);
        manager.openDoor(doorOpenRequest, openDoorListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Returns true for every item, and only the home item closes the screen.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases DoorUtils resources when the activity is destroyed so they do not outlive the
        // screen.
        DoorUtils.release(this);
    }

    /**
     * Callback for the DoorOpenManager path. The status constants count up from 1, so failed is 1,
     * failed-retry 2, exception 3, connect-failed 4 and device-not-found 5.
     */
    private DoorOpenCallback openDoorListener = new DoorOpenCallback() {
        private static final int STATUS_FAILED = 0x1;
        private static final int STATUS_FAILED_RETRY = STATUS_FAILED + 0x1;
        private static final int STATUS_EXCEPTION = STATUS_FAILED_RETRY + 0x1;
        private static final int STATUS_CONNECT_FAILED = STATUS_EXCEPTION + 0x1;
        private static final int STATUS_DEVICE_NOT_FOUND = STATUS_CONNECT_FAILED + 0x1;

        @Override
        public void onRunning() {
            Log.i(TAG, "onRunning");
        }

        @Override
        public void onConnecting(String deviceId, String sn, int status) {
            Log.i(TAG, "开始连接!");
        }

        @Override
        public void onOpenSuccess(String deviceId, String sn, int status) {
            Log.i(TAG, "开门结束：" + System.currentTimeMillis() + " sn:" + sn + " openType" + status);
            showMsg("开门成功");
            opening.set(false);
            // Same as the other path: the opening flag is cleared and the screen closes 1000 ms
            // after the success toast.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

        @Override
        public void onDeviceFound(String deviceId, String sn, int openType) {
            Log.i(TAG, "找到可用的设备!");
        }

        @Override
        public void onOpenFailed(int code, int openType, String reason, String sn, String deviceId) {
            Log.i(TAG, "开门失败：" + System.currentTimeMillis() + " sn:" + sn + " openType" + openType);
            opening.set(false);
            // The code only picks the log line. Every code, known or not, ends in the same failed
            // state below.
            switch (code) {
                case STATUS_FAILED:
                    Log.i(TAG, "开门失败!");
                    break;
                case STATUS_FAILED_RETRY:
                    Log.i(TAG, "开门失败!");
                    break;
                case STATUS_EXCEPTION:
                    Log.i(TAG, "开门异常!");
                    break;
                case STATUS_CONNECT_FAILED:
                    Log.i(TAG, "设备连接失败!");
                    break;
                case STATUS_DEVICE_NOT_FOUND:
                    Log.i(TAG, "设备未找到!");
                    break;
                default:
                    break;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.showFailedState();
                }
            });
        }
    };
}
