/*
 * Hosts the app's four-tab home screen and its door-opening flows, acting as the view half of a
 * presenter contract built in onCreate. Tab clicks, shake gestures and the open-door sheet all
 * call into the presenter, which calls back into this class to run network requests, show results
 * or start the door, QR code and login screens. Network helpers go through addRequest with a
 * RequestCallback that toggles the progress indicator, parses JSON with Gson and hands typed
 * results back to the presenter. The isOpening flag is shared by the shake listener, request
 * failures, permission results and onResume so that one shake-triggered open runs at a time.
 * Bluetooth goes through two SDK paths: JsBleClient, set up in initJsSdk, and a BleApi subclass
 * returned by initOneKeyControl.
 */
package thwy.cust.android.ui.Main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import js.ble.service.client.JsBleClient;
import js.ble.service.client.JsBleResultCallBack;

import app.databinding.ActivityMainBinding;
import app.databinding.TypeSelectDialogBinding;

import app.community.BleApi;
import app.community.CommunityApi;

import app.adapter.MainPagerAdapter;
import app.life.LifeNewFragment;
import app.sysato.EvlaZoFragment;
import app.update.UpdateManager;

import callback.RequestCallback;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Ad.AdDialogBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.IndexFragment.IndexFragment;
import thwy.cust.android.ui.Main.UserFragment.UserFragment;
import thwy.cust.android.ui.OpenDoor.LiLinYunQrCodeActivity;
import thwy.cust.android.ui.OpenDoor.OpenDoorActivity;
import thwy.cust.android.ui.OpenDoor.QrCodeActivity;
import thwy.cust.android.view.MyAdvertisementView;

public class MainActivity extends BaseActivity implements MainContract.MainView {
    /**
     * Static, so it holds the presenter of the most recently created instance; every listener,
     * callback and the inner BleErrorHandler reach the presenter through this field.
     */
    public static MainContract.MainPresenter mPresenter;
    private ActivityMainBinding binding;
    private static final int backPressInterval = 2000;//返回再按退出时间间隔
    /**
     * Time of the last back press in milliseconds; because it starts at 0, the first press always
     * falls outside the interval and only shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Kept so showOpenDoorDialog can refuse to stack a second sheet while one is visible, and so
     * the sheet's button listeners can dismiss it.
     */
    private Dialog openDoorDialog;
    /**
     * Raised when a shake starts an open, and lowered on a failed door-list request, a denied 101
     * permission, onResume or setIsOpenning; while it is true, further shakes are ignored.
     */
    private AtomicBoolean isOpening = new AtomicBoolean(false);

    private SensorManager sensorManager;
    /**
     * Registered only between onResume and onPause, so shaking has no effect while this screen is
     * in the background.
     */
    private SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Values are accelerations in m/s² including gravity; a phone lying flat reads about
            // 9.8 on Z, below the threshold of 17, while a sharp shake pushing X to 20 passes it.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                float X_lateral = values[0];
                float Y_longitudinal = values[1];
                float Z_vertical = values[2];
                //任一方向加速度超过17，则激活事件
                if (Math.abs(X_lateral) > 17 || Math.abs(Y_longitudinal) > 17 || Math.abs(Z_vertical) > 17) {
                    //避免正在开门时重复触发
                    if (!isOpening.get()) {
                        // The flag is raised before the permission request so that sensor events
                        // arriving during the permission check or the network request cannot start
                        // a second open.
                        isOpening.set(true);
                        mPresenter.requestLocationPermission();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The Dagger component wires this activity in as the view through ActivityModule and
        // MainModule; mPresenter must be assigned before anything below or any listener uses it.
        mPresenter = DaggerMainComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setMainModule(new MainModule(this))
                .build().getPresenter();
        // Startup continues through the presenter: both checkOtherPermission and the 103 branch of
        // onRequestPermissionsResult call init with the launch intent.
        mPresenter.requestOtherPermission();
        Log.e("查看微信信息",AppConfig.getWxAppId()+":::::"+AppConfig.getWxPartnerId());
    }


    @Override
    public void initViewPager() {
        // List order fixes the tab index used by switchTab and switchView: 0 IndexFragment, 1
        // EvlaZoFragment, 2 LifeNewFragment, 3 UserFragment.
        List<Fragment> list = new ArrayList<>();
        list.add(IndexFragment.newInstance());
        list.add(EvlaZoFragment.newInstance());
        list.add(LifeNewFragment.newInstance());
        list.add(UserFragment.newInstance());
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        // With four pages, an offscreen limit of list.size() keeps every fragment alive, and with
        // paging disabled the only way to change page is the bottom bar through switchView.
        binding.viewPager.setAdapter(pagerAdapter);
        //缓存所有fragment
        binding.viewPager.setOffscreenPageLimit(list.size());
        //禁止滑动
        binding.viewPager.setPagingEnabled(false);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than this activity, so it carries no activity
        // theme and cannot host a dialog window.
        return getApplicationContext();
    }

    @Override
    public void initListener() {
        //首页点击事件
        binding.llIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.switchTab(0);
            }
        });
        //商城点击事件
        binding.llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.switchTab(1);
            }
        });
        //第三个标签点击事件
        binding.llDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.switchTab(2);
            }
        });
        //我的点击事件
        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.switchTab(3);
            }
        });
        //开门点击事件
        binding.llOpenDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open-door button only records request type 1 with the presenter; onResume
                // sets the type back to 0 each time the screen returns.
                mPresenter.setDoorRequestType(1);
            }
        });
    }

    @Override
    public void showOpenDoorDialog() {
        // Re-entry guard: a second call while the sheet is open returns without building another
        // dialog.
        if (openDoorDialog != null && openDoorDialog.isShowing()) {
            return;
        }
        openDoorDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        TypeSelectDialogBinding typeSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_type_select, null, false);
        View typeSelectView = typeSelectBinding.getRoot();
        openDoorDialog.setContentView(typeSelectView);
        Window window = openDoorDialog.getWindow();
        // Without a window the method returns before show, so nothing appears and no button
        // listeners are attached.
        if (window == null) {
            return;
        }
        // When the presenter's door type equals this label, the Bluetooth option is disabled and
        // given the greyed background, leaving only the QR code and cancel choices active.
        if(getDoorType().equals("立林云")){
            typeSelectBinding.llBlueOpen.setEnabled(false);
            typeSelectBinding.llBlueOpen.setBackground(ContextCompat.getDrawable(this,R.drawable.drawable_bt_no_bg));
        }
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM);
        //去除默认内边距，实现宽度填充屏幕
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Zero decor padding together with MATCH_PARENT width makes the sheet span the full screen
        // width at the bottom.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.horizontalMargin = 0;
        window.setAttributes(wlp);
        openDoorDialog.show();

        typeSelectBinding.llBlueOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoorDialog.dismiss();
                // Both Bluetooth permissions must be granted; if either is missing, both are
                // requested together with code 102, and onRequestPermissionsResult calls openDoor
                // when the first result is granted.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN}, 102);
                } else {
                    mPresenter.openDoor();
                }
            }
        });

        typeSelectBinding.llQrOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoorDialog.dismiss();
                mPresenter.generateQrCode();
            }
        });

        typeSelectBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoorDialog.dismiss();
            }
        });

    }

    @Override
    public void getJinDiCardList(String otherId, String sCommunityId, String sUserId) {
        // Fetches SDK keys and an action id; success parses the JSON into JinDiDeViceBean for the
        // presenter, while a failed or errored request shows the message and lowers isOpening so a
        // later shake can retry.
        addRequest(new CommunityApi().getSdkKeysAndActionId(otherId, sCommunityId, sUserId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccees, Object jsonData) {
                super.onData(isSuccees, jsonData);
                if (isSuccees) {
                    JinDiDeViceBean jinDiDeViceBean = new Gson().fromJson(jsonData.toString(), new TypeToken<JinDiDeViceBean>() {
                    }.getType());
                    mPresenter.onJinDiDoorLoaded(jinDiDeViceBean);
                } else {
                    showMsg(jsonData.toString());
                    isOpening.set(false);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String message) {
                showMsg(message);
                isOpening.set(false);
            }

            // onRequestStart and onFinish bracket the request with the progress indicator, as in
            // the other request helpers except getDoorType.
            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void getLiLinDoorList(String otherId, String sCommunityId, String sUserId) {
        // Same flow as getJinDiCardList, but the body is parsed into LiLinDoorBean; a successful
        // load leaves isOpening raised until onResume or setIsOpenning lowers it.
        addRequest(new CommunityApi().getDoorList(otherId, sCommunityId, sUserId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccees, Object jsonData) {
                super.onData(isSuccees, jsonData);
                if (isSuccees) {
                    LiLinDoorBean liLinDoorBeans = new Gson().fromJson(jsonData.toString(), new TypeToken<LiLinDoorBean>() {
                    }.getType());
                    mPresenter.onLiLinDoorLoaded(liLinDoorBeans);
                } else {
                    showMsg(jsonData.toString());
                    isOpening.set(false);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String message) {
                showMsg(message);
                isOpening.set(false);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void getLiLinYunQrCode(String sOtherId, String sCommunityId, String sUserId, String sDoorId) {
        // Sends the door id followed by two empty strings; the raw response text goes to the
        // presenter as the code, and unlike the door-list requests this one never touches
        // isOpening.
        addRequest(new CommunityApi().getQrCode(sOtherId, sCommunityId, sUserId, sDoorId, "", ""), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object jsonData) {
                super.onData(isSuccess, jsonData);
                if (isSuccess) {
                    mPresenter.onLiLinQrCodeLoaded(jsonData.toString());
                } else {
                    showMsg(jsonData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

        });

    }

    @Override
    public void getAdDialog(String sCommunityId) {
        addRequest(new CommunityApi().getAdList(sCommunityId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {
                    // The body is parsed as a JSON array into a list of AdDialogBean, so a body
                    // that is not an array makes Gson throw here.
                    List<AdDialogBean> adDialogBeans = new Gson().fromJson(data.toString(), new TypeToken<List<AdDialogBean>>() {
                    }.getType());
                    mPresenter.onAdDialogLoaded(adDialogBeans);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });

    }

    @Override
    public void toLiLinYunQrCodeActivity(String sCode) {
        Intent intent = new Intent();
        // Each screen launch uses FLAG_ACTIVITY_SINGLE_TOP, so launching a screen that is already
        // on top reuses it instead of stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LiLinYunQrCodeActivity.class);
        intent.putExtra("QrCode", sCode);
        startActivity(intent);
    }

    @Override
    public void toJinDiOpenDoorActivity(List<JinDiDeViceBean.SDKKeysBean> list, String actionId) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, OpenDoorActivity.class);
        intent.putExtra("Action_ID", actionId);
        // The cast requires the caller's list to be a Serializable implementation such as
        // ArrayList; any other list type throws ClassCastException here.
        intent.putExtra("SdkKey_List", (Serializable) list);
        startActivity(intent);
    }

    @Override
    public void toLiLinOpenDoorActivity(LiLinDoorBean liLinDoorBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, OpenDoorActivity.class);
        // Same target as toJinDiOpenDoorActivity, but carrying the whole bean under LiLinDoorBean
        // instead of a key list and an action id.
        intent.putExtra("LiLinDoorBean", liLinDoorBean);
        startActivity(intent);
    }

    @Override
    public void toLiLinQrCodeActivity(LiLinDoorBean liLinDoorBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, QrCodeActivity.class);
        intent.putExtra("LiLinDoorBean", liLinDoorBean);
        startActivity(intent);
    }

    @Override
    public void switchView(int position) {
        // Passing false skips the page-change animation, so a tab switch jumps straight to its
        // page.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void setTvIndexDrawable(@DrawableRes int textDrawableTop) {
        // Tab highlighting is driven from outside through this icon setter, its three siblings and
        // the four text-colour setters, each taking a resource id.
        binding.ivIndex.setImageDrawable(getDrawable(textDrawableTop));
    }

    @Override
    public void setTvShopDrawable(@DrawableRes int textDrawableTop) {
        binding.ivShop.setImageDrawable(getDrawable(textDrawableTop));
    }

    @Override
    public void setTvDesignDrawable(@DrawableRes int textDrawableTop) {
        binding.ivDesign.setImageDrawable(getDrawable(textDrawableTop));
    }

    @Override
    public void setTvUserDrawable(@DrawableRes int textDrawableTop) {
        binding.ivUser.setImageDrawable(getDrawable(textDrawableTop));
    }

    @Override
    public void setTvIndexTextColor(int textColorId) {
        // textColorId is a colour resource id resolved through ContextCompat, not a raw ARGB
        // value.
        binding.tvIndex.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    @Override
    public void setTvShopTextColor(int textColorId) {
        binding.tvShop.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    @Override
    public void setTvDesignTextColor(int textColorId) {
        binding.tvDesign.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    @Override
    public void setTvUserTextColor(int textColorId) {
        binding.tvUser.setTextColor(ContextCompat.getColor(this, textColorId));
    }

    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Finishing here removes the home screen from the stack, so backing out of the login
        // screen does not return to it.
        finish();
    }

    @Override
    public void checkUpdate(String sApiUrl, String sVersion, String sCommunityId, String sExpire) {
        // Passes the API url, version, community id and expiry straight to UpdateManager, which
        // uses this activity as its context.
        new UpdateManager(this).checkUpdate(sApiUrl, sVersion, sCommunityId, sExpire);
    }

    @Override
    public void toAdDialog(List<AdDialogBean> adDialogBeans) {
        new MyAdvertisementView(this).showDialog(adDialogBeans);
    }

    @Override
    public void initJsSdk() {
        // init runs before the scan timeout and result callback are set; any exception while
        // setting them is shown as a message instead of propagating.
        JsBleClient.init(this);
        try {
            // 5 * 1000 gives a scan timeout of 5000 ms.
            JsBleClient.setScanOutTime(5 * 1000);
            JsBleClient.setResultCallback(new JsBleResultCallBack() {
                @Override
                public void setResult(int i) {
                    // Progress is hidden for every result, including codes with no matching case,
                    // which show no message at all.
                    setProgressVisible(false);
                    switch (i) {
                        // Codes 1000 to 1003 report the outcome of the open, and the nested switch
                        // covers 2000 to 2002, about the phone's Bluetooth and a repeat attempt,
                        // as their messages say.
                        case 1000:
                            showMsg("开门成功");
                            break;
                        case 1001:
                            showMsg("开门失败");
                            break;
                        case 1002:
                            showMsg("没有权限");
                            break;
                        case 1003:
                            showMsg("离门太远");
                            break;
                        default:
                            switch (i) {
                                case 2000:
                                    showMsg("您手机蓝牙未开启,请先打开蓝牙");
                                    break;
                                case 2001:
                                    showMsg("蓝牙版本过低");
                                    break;
                                case 2002:
                                    showMsg("门已经开了,4秒后再试");
                                    break;
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            showMsg(e.getMessage());
        }
    }

    @Override
    public BleApi initOneKeyControl() {
        // 判断蓝牙是否可用
        BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Only when an adapter exists but is off does it launch the system enable prompt; it does
        // not wait for the answer and initialises the BleApi immediately.
        if (mBtAdapter != null && !mBtAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 0xf008);
        }
        //定义蓝牙的回调错误
        BleApi mBle = new BleErrorHandler();
        // Returns null when init fails, so callers must check the result before using it.
        if (!mBle.init(this)) {
            showMsg("无法初始化蓝牙设备");
            return null;
        } else {
            return mBle;
        }
    }

    @Override
    public void setStatusBarLightMode(boolean lightMode) {
        initStatusBar(lightMode);
    }

    @Override
    public void getVisitorQRCode(String sOtherId, String sCommunityId, String sUserId, String BrandEntrance) {
        addRequest(new CommunityApi().getJunFaCustomerQrCode(sOtherId, sCommunityId, sUserId, BrandEntrance), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {
                    mPresenter.onQrCodeLoaded(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void toQrCodeActivity(String Code) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, QrCodeActivity.class);
        intent.putExtra("QrCode", Code);
        startActivity(intent);
    }

    @Override
    public void toJindiQrCodeActivity(String sdkkeys, String action_id) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, QrCodeActivity.class);
        intent.putExtra("SdkKeys", sdkkeys);
        intent.putExtra("actionId", action_id);
        startActivity(intent);
    }

    @Override
    public void startJsScan() {
        JsBleClient.startScan();
    }

    @Override
    public boolean checkBleStatus() {
        BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            // A null default adapter means the device has no Bluetooth hardware.
            showMsg("当前手机不支持蓝牙功能");
            return false;
        } else if (!mBtAdapter.isEnabled()) {// 判断蓝牙是否可用
            // enable() only starts turning the radio on, so a true result makes this method return
            // true even while the adapter may still be starting.
            boolean success = mBtAdapter.enable();// 打开系统蓝牙设备
            if (!success) {
                showMsg("开启蓝牙功能失败,请手动开启后再进行该操作");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the JsBleClient SDK and removes the shake listener; removing a listener that
        // onPause already removed is a no-op.
        JsBleClient.close();
        unregisterShakeSensor();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs first, then isOpening is lowered and the shake listener registered
        // again, so a shake can start a fresh open after returning from any door or settings
        // screen.
        mPresenter.checkLogin();
        isOpening.set(false);
        registerShakeSensor();
        mPresenter.setDoorRequestType(0);
    }

    @Override
    protected void onPause() {
        unregisterShakeSensor();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms stores that time; a second at 11500 ms satisfies
        // 10000 + 2000 > 11500 and exits, while one at 12500 ms shows the toast again and restarts
        // the window.
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            super.onBackPressed();
            // After the default back handling, the whole task is moved to the background.
            moveTaskToBack(true);
        } else {
            Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A granted first result starts the door flow, and a denial lowers isOpening so a
            // later shake can try again.
            case 101:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.startOpenDoor();
                } else {
                    isOpening.set(false);
                }
                break;
            // Matches the Bluetooth request made from the open-door sheet; a denial shows nothing
            // and changes no state.
            case 102:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.openDoor();
                }
                break;
            case 103:
                // The presenter is initialised with the launch intent whether or not the
                // permission was granted.
                if (grantResults.length > 0) {
                    int firstResult = grantResults[0];
                }
                mPresenter.init(getIntent());
                break;
            // A granted first result opens the door directly, and a denial shows a long toast
            // pointing to settings; this branch never touches isOpening.
            case 200:
                //获取当前手机的经纬度
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.openDoor();
                } else {
                    Toast.makeText(MainActivity.this, "未开启位置权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showPermissionMsgView(String msg) {
        // Non-cancelable dialog: confirm opens this app's details page in system settings through
        // the package URI, and cancel just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);//提示"Message"
        builder.setCancelable(false);//禁止点击背景取消
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void checkOtherPermission() {
        // Runs no check and starts the same presenter init as the 103 permission result.
        mPresenter.init(getIntent());
    }

    @Override
    public void checkLocationPermission() {
        // Only checks coarse location and never requests it; when it is missing the user is
        // pointed to settings, and isOpening stays raised until onResume lowers it on return.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showPermissionMsgView("未授予访问设备位置信息的权限，会导致获取位置失败，请前往设置授权；用于门禁开门");
        } else {
            mPresenter.startOpenDoor();
        }
    }


    @Override
    public void setIsOpenning(boolean value) {
        // Exposes the shake guard through the view contract so the flag can be lowered once a door
        // flow ends.
        isOpening.set(value);
    }

    //通过网络请求大门开门的方式
    @Override
    public void getDoorType(String otherId, String sCommunityId) {
        // The response text is handed to setDoorType; this request leaves the progress indicator
        // alone, so it runs without a visible spinner.
        addRequest(new CommunityApi().getCommunityEntrance(otherId, sCommunityId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {
                    mPresenter.setDoorType(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Inner, non-static class, so onError can call this activity's setProgressVisible and showMsg;
     * errcode 0 counts as success and any other value as failure.
     */
    public class BleErrorHandler extends BleApi {
        @Override
        public void onError(final int errcode) {
            setProgressVisible(false);
            Log.e("蓝牙回调参数", errcode + "");
            if (errcode == 0) {
                // Messages are posted to the main looper so the toast is shown on the UI thread,
                // whichever thread delivers the callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showMsg("开门成功");
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showMsg("开门失败,请重试");
                    }
                });
            }
        }
    }

    /**
     * 注册摇一摇监听
     */
    private void registerShakeSensor() {
        // 获取传感器管理对象
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // The manager is fetched again on each register; on a device without an accelerometer
        // registration is skipped, so shake-to-open does nothing there.
        if (sensorManager != null) {
            // 获取加速度传感器
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_UI sets a moderate sampling rate, frequent enough to catch a short
            // shake.
            if (accelerometerSensor != null) {
                // 注册监听器
                sensorManager.registerListener(shakeListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Does nothing before the first registerShakeSensor call, because sensorManager is still null
     * then.
     */
    private void unregisterShakeSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
        }

    }

    /**
     * Reads the door type label from the presenter; showOpenDoorDialog calls equals on this value,
     * so it must not be null when that sheet opens.
     */
    public String getDoorType() {
        return mPresenter.getDoorType2();
    }
}
