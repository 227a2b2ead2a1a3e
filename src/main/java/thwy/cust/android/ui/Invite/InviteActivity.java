/*
 * Shows one of two invitation cards: a resident invite pointing to app registration, or a visitor
 * pass with a QR code. It also lets the user share or void the card. onCreate builds the component
 * from the app component and an InviteModule wrapping this activity, takes the presenter, and
 * hands it the launch intent. The presenter then calls initTitBar, initListener and the setters
 * below to fill the layout. Share taps pass bitmaps through the presenter back to weChatShare.
 * Voiding confirms first, then runs presenter.deleteVisitor, which calls back setVisitorDelete to
 * make the request.
 */
package thwy.cust.android.ui.Invite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.LayoutInviteBinding;

import util.QrCodeUtils;

import util.DensityUtil;
import util.ScreenshotUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

import app.community.CommunityApi;

import callback.RequestCallback;

public class InviteActivity extends BaseActivity implements InviteContract.View2{

    /**
     * Intent extra keys read by InvitePresenter.handleIntent; callers must use these constants
     * when starting this screen.
     */
    public static final String param_name = "param_name";
    public static final String param_mobile = "param_mobile";
    public static final String param_state = "param_state";
    public static final String param_caller_bean = "param_caller_bean";
    public static final String param_village = "param_village";//小区名称
    private InviteContract.Presenter presenter;

    private LayoutInviteBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initStatusBar();
        // The binding has to exist before handleIntent runs below, because the presenter
        // immediately calls setters that write to it.
        this.binding = DataBindingUtil.setContentView(this,R.layout.layout_invite);

        // build throws IllegalStateException if either inviteModule or baseComponent is left out;
        // the ActivityModule is accepted but not kept.
        InviteComponent component = DaggerInviteComponent.builder()
                .baseComponent(this.getAppComponent())
                .activityModule(new ActivityModule(this))
                .inviteModule(new InviteModule(this))
                .build();
        component.inject(this);

        this.presenter = component.presenter();
        // All view setup, including listeners and which card is visible, happens inside this call.
        this.presenter.handleIntent(this.getIntent());
    }

    @Override
    public void initTitBar(){
        Drawable img_back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        img_back.setBounds(0, 0, (int) DensityUtil.dp2px(this,20), (int) DensityUtil.dp2px(this,20));
        this.binding.tvBack.setCompoundDrawables(img_back,null,null,null);
    }

    @Override
    public void initListener() {
        this.binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //作废
        this.binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming calls presenter.deleteVisitor, and cancelling only dismisses the
                // dialog.
                new AlertDialog.Builder(InviteActivity.this)
                        .setTitle("提示")
                        .setMessage("要作废该邀请二维码吗")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                InviteActivity.this.presenter.deleteVisitor();
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        //微信分享二维码图片
        this.binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ScreenshotUtils captures the activity and builds a share bitmap from that
                // capture.
                InviteActivity.this.presenter.shareToWeChat(
                        ScreenshotUtils.createShareBitmap(InviteActivity.this.getApplicationContext(),
                                ScreenshotUtils.captureActivity(InviteActivity.this)));
            }
        });

        //微信分享页面截图
        this.binding.shareScreenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button shares the raw capture of the activity, without building a share
                // bitmap.
                InviteActivity.this.presenter.shareToWeChat(ScreenshotUtils.captureActivity(InviteActivity.this));
            }
        });
    }

    @Override
    public void exit() {
        this.finish();
    }

    @Override
    public void setTvVisitorNameText(String text) {
        this.binding.tvVisitorName.setText(text);
    }

    @Override
    public void setTvVisitorBottom(String text){
        // Both card modes write to the same bottom text view, tvBottom.
        this.binding.tvBottom.setText(text);
    }

    @Override
    public void weChatShare(Bitmap bm) {
        // Hands the bitmap to the inherited sendReq.
        sendReq(bm);
    }

    @Override
    public void setTvVisitorDateText(String text) {
        this.binding.tvVisitorDate.setText(text);
    }

    @Override
    public void setLlInviteVisible(int visibility) {
        this.binding.llInvite.setVisibility(visibility);
    }

    @Override
    public void setLlVisitorVisible(int visibility) {
        this.binding.llVisitor.setVisibility(visibility);
    }

    @Override
    public void setTvInviteNameText(String text) {
        this.binding.tvInviteName.setText(text);
    }

    @Override
    public void setTvInviteStateText(String text) {
        this.binding.tvInviteState.setText(text);
    }

    @Override
    public void setTvInviteVillage(String text) {
        this.binding.tvInviteVillage.setText(text);
    }

    @Override
    public void setTvInviteBottom(String text) {
        this.binding.tvBottom.setText(text);
    }

    @Override
    public void setTvSettingVisible(int visibility) {
        this.binding.tvSetting.setVisibility(visibility);
    }

    @Override
    public void setIvImgSource(int resId) {
        this.binding.ivQrCode.setImageDrawable(ContextCompat.getDrawable(this,resId));
    }

    @Override
    public void setQrCodeContent(String content) {
        // Encodes the content into an 800 by 800 pixel QR bitmap, passing the launcher icon as the
        // extra image argument. The result replaces whatever image the view held before.
        Bitmap bitmap = QrCodeUtils.createQrCode(content,800,800,BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        this.binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void setVisitorDelete(String commId, String buildId, String visitorId) {
        CommunityApi api = new CommunityApi();
        // Progress is shown for the duration of the request. On success a toast confirms and the
        // screen closes. When the server reports failure, the payload text is shown. A transport
        // failure shows the callback's message.
        this.addRequest(api.deleteVisitor(commId,buildId,visitorId), new RequestCallback(){
            @Override
            protected void onFinish() {
                InviteActivity.this.setProgressVisible(false);
            }

            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if(isSuccess){
                    showMsg("作废成功");
                    InviteActivity.this.exit();
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                InviteActivity.this.setProgressVisible(true);
            }
        });
    }
}
