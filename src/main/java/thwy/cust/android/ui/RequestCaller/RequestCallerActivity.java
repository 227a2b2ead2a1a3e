package thwy.cust.android.ui.RequestCaller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.community.CommunityApi;
import app.databinding.ActivityRequestCallerBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.OpenDoor.LiLinYunQrCodeActivity;
import thwy.cust.android.ui.OpenDoor.QrCodeActivity;
import thwy.cust.android.ui.Protocol.ProtocolActivity;
import util.DensityUtil;
import util.StringUtils;

/**
 * 访客邀请: the visitor's name and phone, owner or tenant, how many hours the pass lasts and the
 * disclaimer; the pass is then made by the community's door system (door_type extra).
 */
public class RequestCallerActivity extends BaseActivity implements RequestCallerContract.View {

    /** Extra: the community's door type as the server names it ("令令", "立林云", ...). */
    public static final String door_type = "door_type";

    private ActivityRequestCallerBinding binding;
    private RequestCallerContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_caller);
        presenter = new RequestCallerPresenter(this, new UserModel());
        presenter.setVisitorType(1);
        presenter.start(getIntent());
    }

    @Override
    public void initActionBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setVisitorType(1);
            }
        });
        binding.llTenement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setVisitorType(0);
            }
        });
        binding.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changeCount(false);
            }
        });
        binding.tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changeCount(true);
            }
        });
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openProtocol();
            }
        });
        binding.cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onProtocolChanged(isChecked);
            }
        });
        binding.etVisitorName.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onNameChanged(!StringUtils.isEmpty(s.toString().trim()));
            }
        });
        binding.etVisitorPhone.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onPhoneChanged(!StringUtils.isEmpty(s.toString().trim()));
            }
        });
        // The hours shown between minus and plus are how long the pass stays valid.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitVisitor(binding.etVisitorName.getText().toString().trim(),
                        binding.etVisitorPhone.getText().toString().trim(), binding.tvNumber.getText().toString());
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setTvVillageText(String villageText) {
        binding.tvVillage.setText(villageText);
    }

    @Override
    public void showDialog() {
        new AlertDialog.Builder(this)
                .setMessage("请如实填写访客信息，并阅读《免责申明》后生成访客通行码。")
                .setPositiveButton("知道了", null)
                .setNegativeButton("查看申明", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.openProtocol();
                    }
                })
                .show();
    }

    @Override
    public void setImOwnerImageResult(int resId) {
        binding.imOwner.setImageResource(resId);
    }

    @Override
    public void setImTenementImageResult(int resId) {
        binding.imTenement.setImageResource(resId);
    }

    @Override
    public void setBtnRegisterView(boolean enabled) {
        binding.btnSubmit.setEnabled(enabled);
    }

    @Override
    public void setTvNumber(String number) {
        binding.tvNumber.setText(number);
    }

    @Override
    public void showWebActivity(String url) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("heading", "");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void toInviteActivity(CallerBean bean) {
        Intent intent = new Intent(this, InviteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(InviteActivity.param_caller_bean, bean);
        intent.putExtra(InviteActivity.param_village, binding.tvVillage.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void toProtocolActivity() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(ProtocolActivity.STATEMENT_NAME, "visitor_statement");
        intent.putExtra(ProtocolActivity.STATEMENT_TITLE, "访客邀请免责申明");
        startActivity(intent);
    }

    @Override
    public void toQrCodeActivity(String qrCode) {
        Intent intent = new Intent(this, QrCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(QrCodeActivity.QrCode, qrCode);
        intent.putExtra(QrCodeActivity.isJinDiRequest, true);
        startActivity(intent);
    }

    @Override
    public void toLiLinYunQrCodeActivity(String qrCode, String effectiveTime, String startTime, String endTime) {
        Intent intent = new Intent(this, LiLinYunQrCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(LiLinYunQrCodeActivity.QrCode, qrCode);
        intent.putExtra(LiLinYunQrCodeActivity.EffectiveTime, effectiveTime);
        intent.putExtra(LiLinYunQrCodeActivity.StartTime, startTime);
        intent.putExtra(LiLinYunQrCodeActivity.EndTime, endTime);
        intent.putExtra(LiLinYunQrCodeActivity.isJinDiRequest, true);
        startActivity(intent);
    }

    @Override
    public void getLiLinQrCode(LiLinDoorBean bean) {
        // The LiLin code is made on the device from the room's call number.
        Intent intent = new Intent(this, QrCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(QrCodeActivity.LiLinDoorBean, bean);
        intent.putExtra(QrCodeActivity.isJinDiRequest, true);
        startActivity(intent);
    }

    @Override
    public void getJinDiDeviceList(String commNum, String commId, String userId) {
        addRequest(new CommunityApi().getSdkKeysAndActionId(commNum, commId, userId), new DoorCallback() {
            @Override
            void onReply(String data) {
                presenter.onDeviceLoaded(new Gson().fromJson(data, JinDiDeViceBean.class));
            }
        });
    }

    @Override
    public void getJinDiCardList(String deviceId) {
        addRequest(new CommunityApi().getSdkKey(deviceId), new DoorCallback() {
            @Override
            void onReply(String data) {
                List<JinDiDeViceBean> list = new Gson().fromJson(data, new TypeToken<List<JinDiDeViceBean>>() {
                }.getType());
                presenter.onDoorDevicesLoaded(list);
            }
        });
    }

    @Override
    public void getQrCodeActionId() {
        addRequest(new CommunityApi().getActionId(), new DoorCallback() {
            @Override
            void onReply(String data) {
                presenter.onActionIdLoaded(data);
            }
        });
    }

    @Override
    public void getCustomQrCode(String sdkKeys, String actionId, int minutes) {
        addRequest(new CommunityApi().getVisitorQrCode(sdkKeys, actionId, minutes), new DoorCallback() {
            @Override
            void onReply(String data) {
                presenter.showQrCodePage(data);
            }
        });
    }

    @Override
    public void getLiLinDoorList(String commNum, String commId, String roomId) {
        addRequest(new CommunityApi().getDoorList(commNum, commId, roomId), new DoorCallback() {
            @Override
            void onReply(String data) {
                presenter.onLiLinDoorSelected(new Gson().fromJson(data, LiLinDoorBean.class));
            }
        });
    }

    @Override
    public void getLiLinYunQrCode(String commNum, String commId, String roomId, String userId, String startTime, String endTime) {
        addRequest(new CommunityApi().getQrCode(commNum, commId, roomId, userId, startTime, endTime), new DoorCallback() {
            @Override
            void onReply(String data) {
                presenter.openLiLinYunQrCode(data);
            }
        });
    }

    @Override
    public void getVisitorQRCode(String commId, String mobile, String personCode, String visitorName, String visitorPhone,
                                 String usable, String roomId) {
        addRequest(new CommunityApi().createJunFaVisitorQrCode(commId, mobile, personCode, visitorName, visitorPhone, usable, roomId),
                new DoorCallback() {
                    @Override
                    void onReply(String data) {
                        presenter.parseInvite(data);
                    }
                });
    }

    /** One door request with the progress shown; a refusal or failure is shown as a message. */
    private abstract class DoorCallback extends RequestCallback {

        abstract void onReply(String data);

        @Override
        protected void onData(boolean success, Object data) {
            if (success) {
                onReply(data.toString());
            } else {
                showMsg(data.toString());
            }
        }

        @Override
        protected void onFailure(Throwable e, boolean onNet, String msg) {
            showMsg(msg);
        }

        @Override
        protected void onRequestStart() {
            setProgressVisible(true);
        }

        @Override
        protected void onFinish() {
            setProgressVisible(false);
        }
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
