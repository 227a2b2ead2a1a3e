/*
 * Screen for registering a visitor. onCreate inflates the data-binding layout, builds the Dagger
 * component and asks it for the presenter, then calls init, which calls back into this view to set
 * up the action bar and listeners. Clicks are forwarded to the presenter. createVisitor sends the
 * request through CommunityApi and hands a successful response to presenter.onVisitorCreated. That
 * call parses it and, on success, calls toInviteActivity, which opens the invite page and closes
 * this one.
 */
package thwy.cust.android.ui.RequestCaller.past;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.community.CommunityApi;
import callback.RequestCallback;
import app.databinding.ActivityRequestBinding;
import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Invite.InviteActivity;
import util.DensityUtil;

public class RequestActivity extends BaseActivity implements RequestContract.View2{
    private ActivityRequestBinding binding;
    private RequestContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before presenter.init runs, because init calls initActionBar and
        // initListener, which use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request);

        RequestComponent requestComponent = DaggerRequestComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setRequestModule(new RequestModule(this))
                .build();
        requestComponent.inject(this);
        // The component builds a new presenter on each call, so this one reference is kept for all
        // later clicks.
        presenter = requestComponent.getPresenter();

        presenter.init();
        applyVersionVisibility();
    }

    private void applyVersionVisibility() {
        // The two optional layouts are shown only when the VERSION_TYPE string resource equals
        // "brandx"; any other value hides them with GONE, so they take no space.
        boolean widgetFlag;
        String app_type = getResources().getString(R.string.VERSION_TYPE);
        switch (app_type) {
            case "brandx":
                widgetFlag = true;
                break;
            default:
                widgetFlag = false;
                break;
        }
        if (widgetFlag) {
            binding.layoutVersionOption.setVisibility(View.VISIBLE);
            binding.layoutVersionOptionExtra.setVisibility(View.VISIBLE);
        } else {
            binding.layoutVersionOption.setVisibility(View.GONE);
            binding.layoutVersionOptionExtra.setVisibility(View.GONE);
        }
    }

    @Override
    public void initActionBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables needs explicit bounds; the icon is sized to 20dp square, converted
        // to pixels for this screen.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener(){
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner option sends type 1; the tenant option below sends 0, and the
                // presenter treats every value other than 1 as tenant.
                presenter.setVisitorType(1);
            }
        });
        binding.llTenement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setVisitorType(0);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark field's text is passed as the presenter's third argument.
                presenter.submitVisitor(binding.etVisitorName.getText().toString(), binding.etVisitorPhone.getText().toString(), binding.etRemark.getText().toString());
            }
        });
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
    public void toInviteActivity(CallerBean bean) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses an InviteActivity already at the top of the stack instead of creating
        // another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, InviteActivity.class);
        // CallerBean must be storable in an Intent extra for this putExtra overload to compile.
        intent.putExtra("param_caller_bean", bean);
        intent.putExtra("param_village", binding.tvVillage.getText().toString());
        startActivity(intent);
        // Finishing here means going back from the invite page skips this form.
        finish();
    }

    @Override
    public void createVisitor(String commID, String communityId, String userId, String relationId, String visName, int visitorType, String validFrom, String validUntil, String visPersonPhone, String remark) {
        CommunityApi api = new CommunityApi();
        addRequest(api.createVisitor(commID, communityId, userId, relationId, visName,
                visitorType, validFrom, validUntil, visPersonPhone, remark), new RequestCallback(){
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    presenter.onVisitorCreated(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String msg) {
                showMsg(msg);
            }

            // The progress indicator is shown when the request starts and hidden in onFinish.
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setTvVillageText(String villageText) {
        binding.tvVillage.setText(villageText);
    }
}
