/*
 * Runs the repair-report screen as the passive side of a presenter pair. onCreate inflates the
 * layout, builds the Dagger component, takes the presenter and hands it the launching intent; from
 * then on the presenter drives the screen through the RepairView methods, while clicks and text
 * changes are forwarded back to it. Network calls are queued with addRequest, and each success
 * passes the raw response text back to the presenter. Photos come either from the camera or from
 * the album, arrive in onActivityResult, are re-saved under a unique name and are then handed to
 * presenter.addImage. The image upload response goes on to presenter.submitReport, and a
 * successful reportSubmit closes the screen.
 */
package thwy.cust.android.ui.Repair;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import ui.dialog.adapter.HouseAdapter;
import ui.dialog.adapter.RepairRegionAdapter;
import callback.RequestCallback;
import app.community.CommunityApi;
import app.databinding.ActivityRepairBinding;
import app.databinding.AreaDialogBinding;
import app.databinding.DialogHouseBinding;
import app.databinding.DialogPublicBinding;
import app.databinding.PopSelectCameraBinding;
import app.image.adapter.ImageAdapter;
import me.nereo.multi_image_selector.MultiImageSelector;
import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.DatePickDialogView;
import util.BitmapFileUtils;
import util.BitmapUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

public class RepairActivity extends BaseActivity
        implements RepairContract.RepairView,
        ImageAdapter.OnImageActionListener {

    public static String IsComplaints = "IsComplaints";

    private ActivityRepairBinding binding;

    /**
     * Written by RepairActivityMembersInjector.injectRequest; the request methods below create
     * their own CommunityApi objects instead of reading this field.
     */
    @Inject
    protected CommunityApi model;

    /**
     * Kept as fields so that the listeners created inside each show method can dismiss their own
     * dialog; every show call replaces the previous instance.
     */
    private Dialog imageSelectDialog, houseDialog,
            areaDialog, publicDialog;

    private HouseAdapter houseAdapter;

    private RepairRegionAdapter publicAdapter;

    private RepairContract.RepairPresenter presenter;

    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding is assigned before the presenter exists, so any view method the presenter
        // calls from initFromIntent onward can already reach the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair);
        // All three setters are required: leaving one out makes build throw IllegalStateException.
        RepairComponent repairComponent = DaggerRepairComponent.builder()
                .setBaseComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setRepairModule(new RepairModule(this))
                .build();
        presenter = repairComponent.getPresenter();
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void initTitleBar(String title) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws using the bounds already on the drawable, so the icon is
        // sized here to a 20dp square converted to pixels.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F),
                (int) DensityUtil.dp2px(this, 20.0F));
        binding.backView.setCompoundDrawables(drawable, null, null, null);
        binding.titleText.setText(title);
    }


    @Override
    public void initListener() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only afterTextChanged acts; it sends the full current text to the presenter on every
        // edit.
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onContentChanged(s.toString());
            }
        });

        binding.timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first so it does not cover the picker dialog.
                DensityUtil.hideSoftInput(RepairActivity.this);
                DatePickDialogView tpd = new DatePickDialogView(RepairActivity.this);
                // The picker receives timeText itself together with the pattern "yyyy-MM-dd
                // HH:mm:ss", so the chosen time is read back from that view at submit time.
                Dialog dialog = tpd.dateTimePicKDialog(binding.timeText,
                        true, true, "yyyy-MM-dd HH:mm:ss");
                dialog.show();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw field texts are passed unchecked; any validation of empty content, house,
                // time or contact details is left to the presenter.
                presenter.onSubmitClick(binding.contentEdit.getText().toString(),
                        binding.houseText.getText().toString(),
                        binding.timeText.getText().toString(),
                        binding.contactNameEdit.getText().toString(),
                        binding.contactPhoneEdit.getText().toString());
            }
        });

        binding.houseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(RepairActivity.this);
                // The presenter decides whether to load houses; the list arrives later through
                // showDialogHouse.
                presenter.onHouseSelectClick();
            }
        });

        binding.areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(RepairActivity.this);
                showDialogArea();
            }
        });

        binding.regionalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(RepairActivity.this);
                //公共区域报事
                presenter.loadRegionalList();
            }
        });
    }

    /**
     * 选择房屋
     *
     * @param houses
     */
    @Override
    public void showDialogHouse(List<HousesBean> houses) {
        // A new dialog and a new adapter are built on each call, so the list always reflects the
        // houses passed in this time.
        houseDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogHouseBinding houseBinding = DataBindingUtil.inflate(LayoutInflater.from(
                this), R.layout.dialog_house, null, false);

        houseAdapter = new HouseAdapter(this);
        houseAdapter.setHouses(houses);
        houseBinding.houseList.setAdapter(houseAdapter);
        houseBinding.houseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HousesBean bean = houseAdapter.getHouse(position);
                // The tapped house goes to the presenter, which is expected to update the house
                // text via tvHouseText.
                presenter.onHouseSelected(bean);
                houseDialog.dismiss();
            }
        });

        //关闭按钮
        houseBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseDialog.dismiss();
            }
        });

        houseBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseDialog.dismiss();
            }
        });

        houseDialog.setContentView(houseBinding.getRoot());
        Window dialogWindow = houseDialog.getWindow();
        // Bottom gravity and MATCH_PARENT width make the dialog appear as a full-width sheet at
        // the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        houseDialog.show();
    }

    /**
     * 选择报事区域
     */
    @Override
    public void showDialogArea() {
        areaDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        AreaDialogBinding areaBinding = DataBindingUtil.inflate(LayoutInflater.from(
                this), R.layout.dialog_area, null, false);
        //户内
        areaBinding.privateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check marks are switched before dismissing, and the chosen literal is what
                // getRegionType is compared with the next time the dialog opens.
                areaBinding.privateImage.setBackgroundResource(R.mipmap.check);
                areaBinding.publicImage.setBackgroundResource(R.mipmap.uncheck);
                presenter.selectArea("户内区域");
                areaDialog.dismiss();
            }
        });
        //公共
        areaBinding.publicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaBinding.privateImage.setBackgroundResource(R.mipmap.uncheck);
                areaBinding.publicImage.setBackgroundResource(R.mipmap.check);
                presenter.selectArea("公共区域");
                areaDialog.dismiss();
            }
        });
        //关闭
        areaBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaDialog.dismiss();
            }
        });
        //默认选中
        if (presenter.getRegionType().equals("户内区域")) {
            areaBinding.privateImage.setBackgroundResource(R.mipmap.check);
            areaBinding.publicImage.setBackgroundResource(R.mipmap.uncheck);
        } else {
            areaBinding.publicImage.setBackgroundResource(R.mipmap.check);
            areaBinding.privateImage.setBackgroundResource(R.mipmap.uncheck);
        }
        //关闭
        areaBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaDialog.dismiss();
            }
        });

        areaDialog.setContentView(areaBinding.getRoot());
        Window dialogWindow = areaDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        areaDialog.show();
    }

    /**
     * 公共区域
     *
     * @param regionals
     */
    @Override
    public void showDialogPublic(List<JhRepairRegionalBean> regionals) {
        publicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogPublicBinding publicBinding = DataBindingUtil.inflate(LayoutInflater.from(
                this), R.layout.dialog_public, null, false);

        // Like the house dialog, this one gets a fresh adapter filled with the list just loaded.
        publicAdapter = new RepairRegionAdapter(this);
        publicAdapter.setRegions(regionals);
        publicBinding.publicList.setAdapter(publicAdapter);
        publicBinding.publicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JhRepairRegionalBean bean = publicAdapter.getRegion(position);
                // The chosen region goes to the presenter, which can then show its name through
                // setTvSelectRegionalText.
                presenter.onRegionalSelected(bean);
                publicDialog.dismiss();
            }
        });

        //关闭按钮
        publicBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicDialog.dismiss();
            }
        });
        publicBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicDialog.dismiss();
            }
        });

        publicDialog.setContentView(publicBinding.getRoot());
        Window dialogWindow = publicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        publicDialog.show();
    }

    @Override
    public void setTvContentCountTextColor(@ColorRes int color) {
        // color is a resource id, not an ARGB value, so it is resolved through
        // ContextCompat.getColor before it is applied.
        binding.contentCount.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvContentCountText(String text) {
        binding.contentCount.setText(text);
    }

    @Override
    public void initImageRecyclerView() {
        imageAdapter = new ImageAdapter(this);
        // The image limit of four matches the four grid columns, so every thumbnail fits in a
        // single row.
        imageAdapter.setMaxImages(4);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.imageRecycler.setLayoutManager(manager);
        binding.imageRecycler.setHasFixedSize(true);
        binding.imageRecycler.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the grid scrolls together with the surrounding form
        // rather than on its own.
        binding.imageRecycler.setNestedScrollingEnabled(false);
        binding.imageRecycler.setAdapter(imageAdapter);
        // Registering this activity routes the adapter's add, delete and click events to the
        // onImage callbacks below.
        imageAdapter.addListener(this);
    }


    /**
     * 显示选择图片方式
     */
    @Override
    public void showImageSelectMethodView() {
        imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding cameraBinding = DataBindingUtil.inflate(LayoutInflater.from(
                this), R.layout.pop_select_camera, null, false);

        cameraBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                //打开相机
                presenter.openCamera(1);
            }
        });

        cameraBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                //打开相册
                presenter.openAlbum(2);
            }
        });

        cameraBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });

        imageSelectDialog.setContentView(cameraBinding.getRoot());
        Window dialogWindow = imageSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        imageSelectDialog.show();
    }


    /**
     * 显示权限提醒信息
     *
     * @param msg
     */
    @Override
    public void showPermissionMsgView(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        // The dialog cannot be dismissed by tapping outside it, so the user has to choose either
        // the settings screen or cancel.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package Uri opens this app's own details page in system settings, where
                // permissions can be granted.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * 打开相机
     *
     * @param event
     */
    @Override
    public void toCameraView(int event) {
        // Runtime permission checks exist only from API 23; on older versions permissions are
        // granted at install time, so the else branch goes straight to the camera.
        if (Build.VERSION.SDK_INT >= 23) {
            // Storage is checked before the camera, so at most one prompt appears; missing
            // permissions are not requested here, and the user is sent to settings instead.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    !=
                    PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，" +
                        "请前往设置授权；用于报事照片存储");
            } else if (checkSelfPermission(Manifest.permission.CAMERA)
                    !=
                    PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予相机权限，会导致调用拍照失败，" +
                        "请前往设置授权;用于报事拍照");
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定调用相机拍照后照片的储存路径
                File file = new File(AppConfig.getCameraPath(), "image.jpg");
                Uri photo = FileProvider.getUriForFile(this, getFileProviderName(this), file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photo);
                startActivityForResult(intent, event);
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定调用相机拍照后照片的储存路径
            File file = new File(AppConfig.getCameraPath(), "image.jpg");
            Uri photo = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photo);
            startActivityForResult(intent, event);
        }
    }

    @Override
    public void toSelectView(int event) {
        // Picking from the album needs only storage access, so the camera permission is not
        // checked in this branch.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    !=
                    PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，" +
                        "请前往设置授权；用于报事照片访问");
            } else {
                //打开相册
                MultiImageSelector.create()
                        // 是否显示相机
                        .showCamera(false)
                        // 最大图片选择数量
                        .count(1)
                        .single().start(this, event);
            }
        } else {
            //打开相册
            MultiImageSelector.create()
                    // 是否显示相机
                    .showCamera(false)
                    // 最大图片选择数量
                    .count(1)
                    .single().start(this, event);
        }
    }


    @Override
    public void setImageList(List<String> list) {
        // Replaces the adapter's whole image list with the paths the presenter holds.
        imageAdapter.setImages(list);
    }

    /**
     * 绑定的房屋列表
     *
     * @param communityId
     * @param houseName
     * @param houseStatus
     */
    @Override
    public void House(String communityId, String houseName, String houseStatus) {
        // Loads the houses bound to the user for this community; on success the raw response text
        // is handed to the presenter to parse and show.
        addRequest(new CommunityApi().getBindListForCommunity(
                communityId, houseName, houseStatus), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    //请求房屋成功
                    presenter.onHouseListLoaded(data.toString());
                } else {
                    // On a failure flag, the response body itself is shown as the error message.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean success, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {
                // The progress indicator is turned on at request start and off in onFinish, so it
                // clears after both success and failure.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * 设置房屋
     *
     * @param text
     */
    @Override
    public void tvHouseText(String text) {
        binding.houseText.setText(text);
    }

    /**
     * 上传图片
     *
     * @param ownerId
     * @param type
     * @param filesByte
     */
    @Override
    public void uploadImage(String ownerId, String type, List<String> filesByte) {
        // Uploads the selected images first; on success the upload response text goes to
        // presenter.submitReport, which continues the submission.
        addRequest(new CommunityApi().uploadIncidentFiles(ownerId, type, filesByte), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    //请求数据成功

                    presenter.submitReport(data.toString());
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
                // The submit button stays disabled while the request runs, which blocks a second
                // submission, and onFinish enables it again whatever the outcome.
                binding.submitButton.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.submitButton.setEnabled(true);
            }
        });

    }

    /**
     * 报修
     *
     * @param communityId
     * @param etepairName
     * @param etepairType
     * @param content
     * @param mobile
     * @param status
     * @param userId
     * @param serialNumber
     * @param region
     * @param repairTime
     * @param imgFilepath
     * @param plotRepair
     * @param plotRepairId
     * @param houseIdStr
     */
    @Override
    public void reportSubmit(String communityId, String etepairName, String etepairType,
                             String content, String mobile, String status, String userId,
                             String serialNumber, String region, String repairTime,
                             String imgFilepath, String plotRepair, int plotRepairId,
                             String houseIdStr) {
        // Sends the report itself. On success the server message is shown and the screen closes;
        // on failure the screen stays open so the user can retry.
        addRequest(new CommunityApi().acceptIncident(communityId, etepairName, etepairType, content, mobile,
                status, userId, serialNumber, region, repairTime, imgFilepath, plotRepair,
                plotRepairId, houseIdStr), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    //请求数据成功
                    showMsg(data.toString());
                    finish();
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
                binding.submitButton.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.submitButton.setEnabled(true);
            }
        });
    }

    @Override
    public void tvSelectTimeText(String text) {
        binding.timeText.setText(text);
    }

    @Override
    public void setTvEtepairText(String text) {
        binding.contactNameEdit.setText(text);
    }

    @Override
    public void setTvMobileText(String text) {
        binding.contactPhoneEdit.setText(text);
    }

    @Override
    public void tvSelectAreaText(String text) {
        binding.areaText.setText(text);
    }

    @Override
    public void setRlRegionalVisible(int visible) {
        // visible is passed straight to setVisibility, so it must be a View visibility constant
        // such as VISIBLE or GONE.
        binding.regionalContainer.setVisibility(visible);
    }

    @Override
    public void getIncidentRegionalList(String community, String plotId) {
        //公共区域列表
        addRequest(new CommunityApi().getIncidentRegional(community, plotId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    //请求数据成功
                    presenter.onRegionalListLoaded(data.toString());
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
    public void setTvSelectRegionalText(String regionalName) {
        binding.regionalText.setText(regionalName);
    }

    @Override
    public void onImageDelClick(String path) {
        // Removal is done by path in the presenter, which then pushes the new list back through
        // setImageList.
        presenter.removeImage(path);
    }

    @Override
    public void onImageClick(String path) {

    }

    @Override
    public void onAddImageClick() {
        presenter.onAddImageClick();
    }

    //处理拍照和相册选取的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes match the values passed to openCamera(1) and openAlbum(2); any other
        // code falls through without action.
        switch (requestCode) {
            case 1:
                //相机
                if (resultCode == RESULT_OK) {
                    run(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the fixed file the camera was told to write in toCameraView.
                            final String fileName = AppConfig.getCameraPath()
                                    + File.separator + "image.jpg";
                            Bitmap bm = BitmapFactory.decodeFile(fileName);
                            // The decoded bitmap is rotated by the angle
                            // BitmapUtils.readPictureDegree reports for the file, so the saved
                            // copy no longer depends on that value.
                            bm = BitmapUtils.rotateBitmap(BitmapUtils.readPictureDegree(fileName), bm);

                            //图片绝对路径
                            final String path = AppConfig.getImagePath() +
                                    DateUtils.getNowTime("yyyyMMddHHmmss") +
                                    DateUtils.getRandomString(5) + ".jpg";
                            boolean bitmap = BitmapFileUtils.saveBitmap(path, bm);
                            // If saving fails, a message is shown and the photo is not added to
                            // the list.
                            if (!bitmap) {
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            //释放图片空间
                            if (bm != null && !(bm.isRecycled())) {
                                bm.recycle();
                            }

                            // The presenter receives the unique saved copy's path through post,
                            // never the temporary camera file.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.addImage(path);
                                }
                            });
                        }
                    });
                }
                break;
            case 2:
                //相册选取
                if (resultCode == RESULT_OK) {
                    // If the album returns no data intent, nothing happens and no message is
                    // shown.
                    if (data != null) {
                        //获得图片路径
                        List<String> result = data.getStringArrayListExtra("select_result");
                        // Each check below (empty list, empty path, missing file) shows its own
                        // message and stops before any decoding starts.
                        if (StringUtils.isEmpty(result)) {
                            showMsg("图片读取失败,请重试(路径不存在)");
                            return;
                        }
                        String path = result.get(0);
                        if (StringUtils.isEmpty(path)) {
                            showMsg("图片读取失败,请重试(路径不存在)");
                            return;
                        }
                        final File file = new File(path);
                        if (!file.exists()) {
                            showMsg("图片读取失败,请重试(文件不存在)");
                            return;
                        }
                        // Progress is switched on before the work is handed to run, and switched
                        // off on both the save-failure exit and the success path.
                        setProgressVisible(true);
                        run(new Runnable() {
                            @Override
                            public void run() {
                                //解析图片
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                //存储到指定文件夹
                                final String path = AppConfig.getImagePath() +
                                        DateUtils.getNowTime("yyyyMMddHHmmss") +
                                        DateUtils.getRandomString(5) + ".jpg";
                                // The picked image is decoded and re-saved under a unique name in
                                // the app's image directory, so the list never refers to the
                                // original album file.
                                boolean bm = BitmapFileUtils.saveBitmap(path, bitmap);
                                if (!bm) {
                                    setProgressVisible(false);
                                    showMsg("图片保存失败,请重试");
                                    return;
                                }
                                //释放图片空间
                                if (bitmap != null && !(bitmap.isRecycled())) {
                                    bitmap.recycle();
                                }
                                setProgressVisible(false);
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.addImage(path);
                                    }
                                });
                            }
                        });
                    }
                }
                break;
        }
    }

    //捕获返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once and consumes the event, so it never reaches the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
