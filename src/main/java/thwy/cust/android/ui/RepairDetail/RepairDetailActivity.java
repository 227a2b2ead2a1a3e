/*
 * Screen that shows one repair incident: its text, images, progress steps, rating and contact
 * phones. onCreate binds the layout, builds the Dagger component, injects the CommunityApi and
 * hands the launch intent to the presenter, which drives the View2 methods here. Network work goes
 * through addRequest with a RequestCallback. It shows progress from start to finish and shows the
 * error text on failure. Phone handling runs from the adapters' click callbacks through a
 * confirmation dialog to a permission check before dialing.
 */
package thwy.cust.android.ui.RepairDetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import app.adapter2.ImageListAdapter;
import app.adapter2.PhoneListAdapter;
import app.adapter2.ScheduleAdapter;
import app.community.CommunityApi;
import app.databinding.ActivityRepairDetailBinding;
import app.databinding.DialogPhoneListBinding;
import callback.RequestCallback;
import io.reactivex.functions.Consumer;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Repair.ScheduleBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class RepairDetailActivity extends BaseActivity
        implements PhoneListAdapter.PhoneClickListener,ScheduleAdapter.SchedulePhoneClickListener,RepairDetailContract.View2{

    public static final String IncidentId = "incidentId";
    private RepairDetailContract.Presenter presenter;
    private ActivityRepairDetailBinding binding;
    private ImageListAdapter imageAdapter;
    private ScheduleAdapter scheduleAdapter;
    private PhoneListAdapter phoneAdapter;
    /**
     * Kept so that picking a number can dismiss the list dialog; replaced each time
     * showPhoneDialog runs.
     */
    private AlertDialog phoneDialog;

    @Inject
    protected CommunityApi repository;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The layout must be bound before the presenter starts, since the view methods it may call
        // write into binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_detail);
        RepairDetailComponent component = DaggerRepairDetailComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .repairDetailModule(new RepairDetailModule(this))
                .build();
        // Injection fills repository before start, because incidentDetail and submit read it.
        component.inject(this);
        presenter=component.getPresenter();
        presenter.start(getIntent());


    }

    @Override
    public void initTitleBar() {
        Drawable drawable= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables draws using the drawable's own bounds, so a 20dp square is set
        // first; with empty bounds the icon would not show.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20),
                (int) DensityUtil.dp2px(this, 20));
        binding.k.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the rating from binding.c and the text of binding.g, with an empty third
                // argument.
                presenter.onRatingSubmit(binding.c.getRating(),binding.g.getText().toString(),"");
            }
        });
    }

    @Override
    public void initRecycleview() {
        imageAdapter = new ImageListAdapter(this);
        // Images lay out three per row. Nested scrolling is off on both lists, so they do not take
        // nested scroll events.
        binding.e.setLayoutManager(new GridLayoutManager(RepairDetailActivity.this, 3));
        binding.e.setHasFixedSize(true);
        binding.e.setItemAnimator(new DefaultItemAnimator());
        binding.e.setNestedScrollingEnabled(false);
        binding.e.setAdapter(imageAdapter);
        scheduleAdapter = new ScheduleAdapter(this, this);
        binding.d.setLayoutManager(new LinearLayoutManager(RepairDetailActivity.this));
        binding.d.setNestedScrollingEnabled(false);
        binding.d.setHasFixedSize(true);
        binding.d.setItemAnimator(new DefaultItemAnimator());
        binding.d.setAdapter(scheduleAdapter);
    }



    @Override
    public void initRatingbar() {

    }

    @Override
    public void incidentDetail(String CommName, String CommID, String Token, String incidentId) {
        // On success the raw response text goes to presenter.onDetailLoaded; otherwise the
        // response is shown as a message. The progress indicator stays on from onRequestStart
        // until onFinish.
        addRequest(repository.getIncidentDetail(CommName, CommID, Token, incidentId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess)
                    presenter.onDetailLoaded(data.toString());
                else
                    showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable error, boolean isPostThrowable, String msgError) {
                showMsg(msgError);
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
    public void setTvUserNameText(String text) {
        binding.l.setText(text);
    }

    @Override
    public void setTvTaskCodeText(String text) {
        binding.i.setText(text);
    }

    @Override
    public void llScoreVisible(int visibility) {
        binding.b.setVisibility(visibility);
    }

    @Override
    public void setTvContentText(String text) {
        binding.f.setText( text);
    }

    @Override
    public void setImageList(String[] imgItem) {
        imageAdapter.setImageUrls(imgItem);
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public void setCivhead(String civ_makecHead) {
        // Loads the image at 320x240 with a loading placeholder and falls back to the my_head
        // image on error; setCivheadErro does the same from a resource id.
        Picasso.with(this).load(civ_makecHead).resize(320, 240).placeholder(R.mipmap.loading).error(R.mipmap.my_head).into(binding.a);

    }

    @Override
    public void setCivheadErro(int resourceId) {
        Picasso.with(this).load(resourceId).resize(320, 240).placeholder(R.mipmap.loading).error(R.mipmap.my_head).into(binding.a);

    }

    @Override
    public void seTvSideText(String tv_finish) {
        binding.h.setText( tv_finish);
    }

    @Override
    public void setList(List<ScheduleBean> mData) {
        scheduleAdapter.setItems(mData);
    }

    @Override
    public void tvSettingVisible(int visibility) {
        binding.g.setVisibility(visibility);
    }

    @Override
    public void rbStart(float rating) {
        binding.c.setRating(rating);
    }

    @Override
    public void rbisIndicator(boolean isIndicator) {
        binding.c.setIndicator(isIndicator);
    }

    @Override
    public void submit(String CommName, String CommID, String Token, String incidentId, String rateScore) {
        // Sends the rating score for the incident, with the same progress and failure handling as
        // incidentDetail.
        addRequest(repository.submitIncidentProposal(CommName, CommID, Token, incidentId, rateScore), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess)
                    presenter.onError(data.toString());
                else
                    showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable error, boolean isPostThrowable, String msgError) {
                showMsg(msgError);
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
    public void tvSettingText(String s) {
        binding.g.setText(s);
    }


    @Override
    public void closeIncident(String CommID, String Token, String incidentId) {
        // The response text is shown whether or not the call succeeds, and the screen closes only
        // on success.
        addRequest(new CommunityApi().cancelIncident(CommID, Token, incidentId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                showMsg(data.toString());
                if (isSuccess)
                    finish();
            }

            @Override
            protected void onFailure(Throwable error, boolean isPostThrowable, String msgError) {
                showMsg(msgError);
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
    public void showPhoneDialog(String[] phones) {
        // The adapter is made once and reused; a new dialog and binding are built on each call
        // with the new phone list.
        if(phoneAdapter==null)
            phoneAdapter = new PhoneListAdapter(this,this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogPhoneListBinding bd = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_phone_list,null,false);
        bd.a.setLayoutManager(new LinearLayoutManager(this));
        bd.a.setHasFixedSize(true);
        phoneAdapter.setPhones(phones);
        bd.a.setAdapter(phoneAdapter);
        builder.setView(bd.getRoot());
        phoneDialog = builder.create();
        phoneDialog.show();
    }

    @Override
    public void hintDialog(final String phone) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(RepairDetailActivity.this);
        builder.setMessage("是否拨打电话:" + phone);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                builder.create().dismiss();
            }
        });
        // Confirming hands the number to presenter.onCall.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                presenter.onCall(phone);
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void callPhone(final String phone) {
        // If CALL_PHONE is granted, ACTION_DIAL opens the dialer with the number filled in. If it
        // is refused, the number is copied to the clipboard and the user is told to dial it.
        requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
            @SuppressLint("MissingPermission")
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                    startActivity(intent);
                }else{
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("报事联系电话", phone);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");

                }
            }
        });

    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back finishes the screen and consumes the event; every other key
        // gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /***************************** adapter *****************************/
    @Override
    public void onclick(String[] phones) {
        // Phone lists clicked in an adapter are passed to the presenter unchanged.
        presenter.onPhoneListClick(phones);
    }

    /***************************** 拨打电话弹框 onclick *****************************/
    @Override
    public void onclick(String phone) {
        // The list dialog closes before the confirmation prompt opens; a null dialog means no list
        // was shown yet.
        if(phoneDialog!=null)
            phoneDialog.dismiss();
        presenter.onHint(phone);
    }

}
