/*
 * Screen where the user confirms they own a room by entering a name and an ID card number.
 * onCreate builds the Dagger component, injects the CommunityApi, takes the presenter and hands it
 * the launch intent. The presenter then calls back into initTitleBar, initListener and the text
 * setters. On submit, the presenter calls verifyRoomInfo here; the result returns to the presenter
 * through onVerified, and exit hands RESULT_OK back to the caller. Tapping the service phone asks
 * for the call permission, then either opens the dialer or copies the number to the clipboard.
 */
package thwy.cust.android.ui.UserProving;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;

import javax.inject.Inject;

import app.community.CommunityApi;
import callback.RequestCallback;
import app.databinding.ActivityUserProvingBinding;
import io.reactivex.functions.Consumer;
import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DensityUtil;
import util.StringUtils;

/**
 * 验证户主
 */

public class UserProvingActivity extends BaseActivity implements UserProvingContract.View2 {
    private UserProvingContract.Presenter presenter;
    private ActivityUserProvingBinding binding;

    @Inject
    protected CommunityApi apiService;

    /**
     * Intent extra keys that the presenter reads. A caller starting this screen puts the community
     * id, room label and room id under these keys.
     */
    public static final String CommunityId = "CommunityId";
    public static final String RoomSign = "Roomsign";
    public static final String RoomID = "RoomID";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_proving);

        // inject runs before the presenter is taken, so apiService is already set before any
        // submit can reach verifyRoomInfo.
        UserProvingComponent component = DaggerUserProvingComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .userProvingModule(new UserProvingModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.onIntentReceived(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without bounds; here they are a 20dp square converted
        // to pixels.
        drawable.setBounds(0, 0,
                (int) DensityUtil.dp2px(this, 20.0F),
                (int) DensityUtil.dp2px(this, 20.0F));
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
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw text; the empty checks happen in the presenter.
                presenter.onSubmit(binding.etName.getText().toString(), binding.etIdCard.getText().toString());
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCallClick();
            }
        });
    }

    @Override
    public void tvHousesText(String str) {
        binding.tvHouses.setText(str);
    }

    @Override
    public void tvPhoneText(String phone) {
        // An empty number hides the phone view entirely; otherwise the number is shown underlined
        // as a tappable link.
        if (StringUtils.isEmpty(phone)) {
            binding.tvPhone.setVisibility(View.GONE);
        }else {
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.tvPhone.setText(Html.fromHtml("<u>"+phone+"</u>"));
        }
    }

    @Override
    public void verifyRoomInfo(String token, String communityId, String roomId,
                               String certName, String certNo, String userId) {
        // addRequest runs the call. The callback shows a progress indicator from request start
        // until it finishes, whether it succeeds or fails.
        addRequest(apiService.verifyRoomInfo(token, communityId, roomId, certName, certNo, userId),
                new RequestCallback() {
                    @Override
                    protected void onData(boolean finish, Object data) {
                        super.onData(finish, data);
                        // The finish flag separates the two outcomes. On success the message goes
                        // to the presenter, which closes the screen; any other reply is only
                        // shown, so the user stays on the form.
                        if (finish) {
                            presenter.onVerified(data.toString());
                        } else {
                            showMsg(data.toString());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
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
                });
    }

    @Override
    public void exit() {
        Intent intent = new Intent();
        // The result intent carries no data; RESULT_OK alone tells the caller that verification
        // went through.
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void callPhone(final String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. If permission is refused,
        // the number is copied to the clipboard and the user is told to dial it themselves.
        requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }else {
                    ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("报事联系电话",phone));
                    showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                }

            }
        });
    }
}
