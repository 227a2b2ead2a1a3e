/*
 * Shows a door-opening QR code that a server generates. onCreate binds the layout, raises screen
 * brightness and gives the launch intent to a QrCodePresenter, which holds this activity as its
 * LiLinQrCodeView. The presenter works the screen through the view methods here: the title and tip
 * text, the back button, and the QR request. getLiLinYunQrCode sends the visitor and time values
 * to CommunityApi. A successful reply string is drawn as a QR bitmap with the launcher icon
 * embedded, and any failure is shown as a message.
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

import app.databinding.ActivityLilinQrcodeBinding;

import app.community.CommunityApi;

import callback.RequestCallback;

import selsadex.IntentHandler;

import peldador.LiLinQrCodeView;

import dorrenix.QrCodePresenter;

import util.QrCodeUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class LiLinYunQrCodeActivity extends BaseActivity implements LiLinQrCodeView {

    public static final String QrCode = "QrCode";
    public static final String StartTime = "StartTime";
    public static final String EffectiveTime = "EffectiveTime";
    public static final String EndTime = "EndTime";
    public static final String isJinDiRequest = "isJinDiRequest";

    /**
     * Generated view binding, assigned in onCreate before the presenter runs; every view method
     * below reads its widgets through it.
     */
    private ActivityLilinQrcodeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before handleIntent, because the presenter's callbacks touch
        // binding views at once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lilin_qrcode);
        IntentHandler presenter = new QrCodePresenter(this);
        // Passes 255, the top of the 0–255 brightness range, so the code on screen is as bright as
        // possible for the reader.
        changeAppBrightness(this, 255);
        // Runs last, so the layout and brightness are ready before the presenter starts calling
        // back.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void initActionBar(boolean isJinDi, String effectiveTime) {
        // The title changes only in the isJinDi case; otherwise the layout's own title stays.
        if (isJinDi) {
            binding.tvTitle.setText("访客二维码开门");
        }

        Drawable back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws a drawable at its current bounds, so the icon is sized to a
        // 20dp square first; without bounds it would not appear.
        back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.ivBack.setCompoundDrawables(back, null, null, null);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("将二维码靠近读卡器垂直于LED灯处5-10cm，读卡器扫码成功后会有“嘀”声提示且背光灯颜色变为绿色。该二维码");
        // Empty effectiveTime falls back to a fixed "5分钟". Otherwise the minutes are appended, so
        // "10" becomes "10分钟". In both branches the whole duration text is coloured selectWarn.
        if (StringUtils.isEmpty(effectiveTime)) {
            String tip = "5分钟";
            SpannableStringBuilder timeText = new SpannableStringBuilder(tip);
            timeText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selectWarn)), 0, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(timeText);
        } else {
            String tip = effectiveTime + "分钟";
            SpannableStringBuilder timeText = new SpannableStringBuilder(tip);
            timeText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selectWarn)), 0, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(timeText);
        }
        spannableStringBuilder.append("内有效，可重复扫码。请勿以图片形式轻易泄漏给他人，重新进入二维码将更新。\n");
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
    public void getLiLinYunQrCode(String id, String name, String userId, String startTime, String endTime, String effectiveTime) {
        // onRequestStart shows the progress indicator and onFinish hides it. onData decides
        // between drawing the code and showing the server's message.
        addRequest(new CommunityApi().getQrCode(id, name, userId, startTime, endTime, effectiveTime), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // On success the reply's string form is the QR payload itself.
                    showQrCode(data.toString());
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

    private void showQrCode(String qrcodeStr) {
        // The code is drawn square at four fifths of the screen width, so a 1080px-wide display
        // gives 864×864.
        int size = getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;
        // The launcher icon is decoded and passed to createQrCode as the image embedded in the
        // code.
        Bitmap headBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap result = QrCodeUtils.createQrCode(qrcodeStr, size, size, headBitmap);
        binding.ivQrCode.setImageBitmap(result);
    }
}
