/*
 * Shows a QR code for door access, either fetched from a server or built on the device. onCreate
 * binds the layout, maxes brightness and gives the intent to a CustomQrCodePresenter that holds
 * this activity as its view. Three server calls feed results back into the presenter:
 * getJinDiCardList parses an SDK key list for onSdkKeysLoaded, getQrCodeActionId passes an action
 * id to onActionIdLoaded, and getCustomQrCode passes the code string to presenter.showQrCode. Each
 * call shows progress while running and shows the server text or failure message on error.
 * getLiLinQrcode needs no request; it makes the code locally from a room call number and a time
 * window.
 */
package thwy.cust.android.ui.OpenDoor;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.community.CommunityApi;

import app.databinding.ActivityQrcodeBinding;

import com.google.gson.reflect.TypeToken;

import callback.RequestCallback;

import com.google.gson.Gson;

import doorkit.DoorUtils;

import selsadex.CustomQrCodeCallback;

import dorrenix.CustomQrCodePresenter;

import peldador.CustomQrCodeView;

import java.util.List;

import util.QrCodeUtils;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class QrCodeActivity extends BaseActivity implements CustomQrCodeView {

    public static final String QrCode = "QrCode";
    public static final String actionId = "actionId";
    public static final String SdkKeys = "SdkKeys";
    public static final String LiLinDoorBean = "LiLinDoorBean";
    public static final String isJinDiRequest = "isJinDiRequest";

    private ActivityQrcodeBinding binding;
    /**
     * Kept as a field, unlike the local presenter elsewhere, because the request callbacks below
     * report their results back to it.
     */
    private CustomQrCodeCallback presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        presenter = new CustomQrCodePresenter(this);
        // Brightness is set to 255, the top of its range, before the presenter loads anything so
        // the code is easy to read.
        changeAppBrightness(this, 255);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void initActionBar(boolean isJinDi) {
        if (isJinDi) {
            binding.tvTitle.setText("访客二维码开门");
        }

        Drawable back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.ivBack.setCompoundDrawables(back, null, null, null);

        // The duration inside this fixed tip is always five minutes.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("将二维码靠近读卡器垂直于LED灯处5-10cm，读卡器扫码成功后会有“嘀”声提示且背光灯颜色变为绿色。该二维码5分钟内有效，可重复扫码。请勿以图片形式轻易泄漏给他人，重新进入二维码将更新。\n");
        // Characters 55 up to 58, exclusive, are exactly "5分钟" in the tip above. Any edit to the
        // text before that point shifts which characters are coloured.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selectWarn)), 55, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spannableStringBuilder);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getJinDiCardList(String userId) {
        addRequest(new CommunityApi().getSdkKey(userId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // The anonymous TypeToken subclass keeps the List<JinDiDeViceBean> element
                    // type, which erasure would otherwise lose. Gson throws if the reply is not a
                    // JSON array of that shape.
                    List<JinDiDeViceBean> list = new Gson().fromJson(data.toString(), new TypeToken<List<JinDiDeViceBean>>() {
                    }.getType());

                    presenter.onSdkKeysLoaded(list);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean success, String message) {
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
    public void getQrCodeActionId() {
        addRequest(new CommunityApi().getActionId(), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // The action id is the reply's string form and goes straight to the presenter,
                    // which decides the next step.
                    presenter.onActionIdLoaded(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean success, String message) {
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
    public void getCustomQrCode(String id, String actionId) {
        addRequest(new CommunityApi().getCustomerQrCode(id, actionId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // The code string is given to the presenter rather than drawn here;
                    // setImageBitmap is the view method it can use to show it.
                    presenter.showQrCode(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean success, String message) {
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
    public void getLiLinQrcode(LiLinDoorBean liLinDoorBean) {
        // 有效期内显示
        long now = System.currentTimeMillis() - 5 * 60 * 1000;
        // The bitmap is a square four fifths of the screen width, with the launcher icon decoded
        // as its embedded image.
        int size = getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;
        Bitmap headBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The window starts five minutes in the past and lasts ten minutes, so it is centred on
        // the current time. For example, a clock of 1,000,000 ms gives start 700,000 and end
        // 1,300,000.
        String qrcodeStr = DoorUtils.generateQrCode(liLinDoorBean.getRoomConfig().getCallNum(), now, 10 * 60 * 1000 + now);
        Bitmap result = QrCodeUtils.createQrCode(qrcodeStr, size, size, headBitmap);
        binding.ivQrCode.setImageBitmap(result);
    }
}
