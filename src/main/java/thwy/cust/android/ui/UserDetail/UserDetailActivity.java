/*
 * Shows and edits the bound user's profile: avatar, nickname, sex, email and mobile number.
 * onCreate builds the component, injects the CommunityApi, keeps the presenter and calls start.
 * From then on the presenter drives the screen through the View2 methods here, and clicks, dialog
 * input and request results are forwarded back to it. Each network call goes through addRequest
 * with a RequestCallback that toggles the progress indicator and passes success results to the
 * presenter or shows them as messages. A new avatar comes from the camera or the gallery.
 * onActivityResult re-saves the image under a generated name and then hands that path to the
 * presenter for upload.
 */
package thwy.cust.android.ui.UserDetail;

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
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.community.CommunityApi;

import callback.RequestCallback;

import com.squareup.picasso.Picasso;

import app.databinding.ActivityUserDetailBinding;
import app.databinding.CameraDialogBinding;
import app.databinding.DialogSelectBinding;
import app.databinding.DialogSexBinding;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelector;

import thwy.cust.android.app.AppConfig;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Regist.RegisterActivity;

import util.BitmapFileUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

/**
 * 用户详细页面
 */
public class UserDetailActivity extends BaseActivity implements UserDetailContract.View2 {
    /**
     * Set by component.inject in onCreate and used for every request this screen makes.
     */
    @Inject
    protected CommunityApi dataManager;
    /**
     * Obtained from the component in onCreate and null before that, so no listener or callback
     * here may run before onCreate finishes.
     */
    private UserDetailContract.Presenter presenter;
    private ActivityUserDetailBinding binding;
    /**
     * Rebuilt on each showDialog call; the OK and cancel listeners dismiss whichever instance the
     * field holds at the time.
     */
    private Dialog inputDialog;//输入框dialog
    /**
     * Rebuilt on each showImageSelectMethodView call and dismissed by every button in that sheet
     * before it acts.
     */
    private Dialog imageSelectDialog;//图片选择dialog
    /**
     * Rebuilt on each showDialogSex call; a pick, the close icon or cancel dismisses it.
     */
    private Dialog sexDialog;//性别选择dialog

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before presenter.start, because the View2 methods the presenter
        // may call all read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        UserDetailComponent component = DaggerUserDetailComponent.builder()
                .setAppComponent(getAppComponent())
                .setBaseModule(new ActivityModule(this))
                .setUserDetailModule(new UserDetailModule(this))
                .build();
        // Injection comes before start, so dataManager is already set if start leads to a request
        // such as initUserInfo.
        component.inject(this);
        presenter = component.getPresenter();
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        //左上角图标
        Drawable leftDrawable1_white = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, so the icon is sized first to
        // a 20dp square converted to pixels.
        leftDrawable1_white.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0f), (int) DensityUtil.dp2px(this, 20.0f));
        binding.backText.setCompoundDrawables(leftDrawable1_white, null, null, null);
    }

    /**
     * The nickname row sends tab 1 and the email row tab 3 to selectTab. The avatar and sex rows
     * open their own selectors through the presenter, and submit goes to presenter.submit.
     */
    @Override
    public void initListener() {
        binding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击修改头像
        binding.headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showImageSelect();
            }
        });

        //点击修改昵称
        binding.nickNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectTab(1);
            }
        });

        //点击修改性别
        binding.sexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showSexDialog();
            }
        });

        //点击修改邮箱
        binding.emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectTab(3);
            }
        });

        //点击提交按钮
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });
    }

    @Override
    public void initDrawable() {
        // One drawable instance with one set of bounds is shared as the right-hand arrow of all
        // five rows.
        Drawable rightArrowDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_gray_right);
        rightArrowDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0f), (int) DensityUtil.dp2px(this, 20.0f));
        binding.nickNameArrow.setCompoundDrawables(null, null, rightArrowDrawable, null);
        binding.usernameText.setCompoundDrawables(null, null, rightArrowDrawable, null);
        binding.sexText.setCompoundDrawables(null, null, rightArrowDrawable, null);
        binding.emailText.setCompoundDrawables(null, null, rightArrowDrawable, null);
        binding.mobileText.setCompoundDrawables(null, null, rightArrowDrawable, null);
    }

    @Override
    public void initUserInfo(String username) {
        // On success the server result is passed to the presenter as a string. On a reported
        // failure or a transport error only a message is shown. onStart and onFinish show and hide
        // the progress indicator around the call.
        addRequest(dataManager.getBindUserInfo(username), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object result) {
                super.onData(success, result);
                if (success) {
                    presenter.onUserInfoLoaded(result.toString());
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String message) {
                showMsg(message);
            }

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
    public void setCivheadErro(int id) {
        // Loads a drawable resource by id into the avatar view and falls back to the my_head
        // mipmap if loading fails.
        Picasso.with(this)
                .load(id)
                .error(R.mipmap.my_head)
                .into(binding.headImage);
    }

    @Override
    public void setCivhead(String url) {
        // Same fallback as setCivheadErro, but the avatar comes from a URL string.
        Picasso.with(this)
                .load(url)
                .error(R.mipmap.my_head)
                .into(binding.headImage);
    }

    @Override
    public void setTvUsernameText(String name) {
        binding.usernameText.setText(name);
    }

    @Override
    public void setTvSexText(String sex) {
        binding.sexText.setText(sex);
    }

    @Override
    public void setTvEmailText(String email) {
        binding.emailText.setText(email);
    }

    @Override
    public void setTvMobileText(String teleNum) {
        binding.mobileText.setText(teleNum);
    }

    @Override
    public void showPermissionMsgView(String msg) {
        // The dialog cannot be dismissed by touching outside it. Confirming opens this app's
        // system details page, built from a package URI with getPackageName, where the user can
        // grant the permission. Cancel just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent sintent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                sintent.setData(uri);
                startActivity(sintent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showImageSelectMethodView() {
        // Request code 1 means camera and 2 means gallery; onActivityResult switches on the same
        // two values.
        imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        CameraDialogBinding cdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_camera, null, false);
        cdb.cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                // Runtime permissions exist from API 23; below that, both actions proceed without
                // any check.
                if (Build.VERSION.SDK_INT >= 23) {
                    int camera_permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Storage is checked before the camera, so when both are missing only the
                    // storage message appears. The user is sent to settings, and no permission
                    // request is made here.
                    if (camera_permission != PackageManager.PERMISSION_GRANTED) {
                        showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于头像照片存储");
                    } else {
                        camera_permission = checkSelfPermission(Manifest.permission.CAMERA);
                        if (camera_permission != PackageManager.PERMISSION_GRANTED) {
                            showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于头像拍照");
                        } else {
                            presenter.openCamera(1);
                        }
                    }
                } else {
                    presenter.openCamera(1);
                }
            }
        });
        cdb.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                if (Build.VERSION.SDK_INT >= 23) {
                    // The gallery path needs only storage access, not the camera.
                    int camera_permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (camera_permission != PackageManager.PERMISSION_GRANTED) {
                        showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于头像照片存储");
                    } else {
                        presenter.openGallery(2);
                    }
                } else {
                    presenter.openGallery(2);
                }
            }
        });
        cdb.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });
        cdb.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });
        imageSelectDialog.setContentView(cdb.getRoot());
        // Places the sheet at the bottom of the screen and stretches it to full width; showDialog
        // and showDialogSex repeat the same setup.
        Window dialogWindow = imageSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        imageSelectDialog.show();
    }

    @Override
    public void toCameraView(int requestCode) {
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes to the fixed file image.jpg in the camera directory, replacing any
        // earlier shot. Case 1 of onActivityResult reads that same path back, so no data is
        // expected in the result intent.
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getCameraDir(), "image.jpg")));
        startActivityForResult(intent1, requestCode);
    }

    @Override
    public void toSelectView(int requestCode) {
        // Single-selection mode with a count of 1 and no camera tile; the chosen path comes back
        // in the select_result extra that case 2 reads.
        MultiImageSelector.create().showCamera(false).count(1).single().start(this, requestCode);
    }

    @Override
    public void upLoadFile(final String userId, final String possession, String ownerId, String filename) {
        // On success a toast confirms the upload, and the result string goes to onUploadSuccess
        // for the presenter to treat as the new image URL. A failure shows only the message.
        addRequest(dataManager.uploadOwnerFile(userId, possession, ownerId, filename), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object result) {
                super.onData(success, result);
                if (success) {
                    showMsg("上传成功");
                    presenter.onUploadSuccess(result.toString());
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String message) {
                showMsg(message);
            }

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
    public void showDialog(String title, String edittext) {
        inputDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogSelectBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select, null, false);
        // The second argument is used as the input's hint, not its starting text.
        dialogBinding.titleText.setText(title);
        dialogBinding.inputEdit.setHint(edittext);
        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is passed on unchanged, including an empty string, before the
                // dialog closes; any validation is up to saveInput.
                presenter.saveInput(dialogBinding.inputEdit.getText().toString());
                inputDialog.dismiss();
            }
        });
        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.dismiss();
            }
        });
        inputDialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = inputDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        inputDialog.show();
    }

    @Override
    public void setUserName(String username, final String name, int sex, String email) {
        // Sends name, sex and email for the given username. Both outcomes show the server's
        // message, and only success asks the presenter to reload the user info so the screen shows
        // the saved values.
        addRequest(dataManager.saveBindUserInfo(username, name, sex, email), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object result) {
                super.onData(success, result);
                if (success) {
                    showMsg(result.toString());
                    presenter.reloadUserInfo();
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String message) {
                showMsg(message);
            }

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
    public void showDialogSex() {
        // Male maps to 1 and female to 0 in setSex. A pick only updates the presenter and closes
        // the dialog; it is sent to the server later through setUserName.
        sexDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogSexBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sex, null, false);
        dialogBinding.maleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.maleCheck.setBackgroundResource(R.mipmap.check);
                dialogBinding.femaleCheck.setBackgroundResource(R.mipmap.uncheck);
                presenter.setSex(1);
                sexDialog.dismiss();
            }
        });

        dialogBinding.femaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.maleCheck.setBackgroundResource(R.mipmap.uncheck);
                dialogBinding.femaleCheck.setBackgroundResource(R.mipmap.check);
                presenter.setSex(0);
                sexDialog.dismiss();
            }
        });

        dialogBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.dismiss();
            }
        });
        // Only 0 preselects female; any other value, for example 1 or an unset -1, preselects
        // male.
        if (presenter.getSex() == 0) {
            dialogBinding.maleCheck.setBackgroundResource(R.mipmap.uncheck);
            dialogBinding.femaleCheck.setBackgroundResource(R.mipmap.check);
        } else {
            dialogBinding.maleCheck.setBackgroundResource(R.mipmap.check);
            dialogBinding.femaleCheck.setBackgroundResource(R.mipmap.uncheck);
        }
        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.dismiss();
            }
        });
        sexDialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = sexDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        sexDialog.show();
    }

    @Override
    public void toRegisterActivity() {
        //重置密码
        Intent intent = new Intent();
        // SINGLE_TOP reuses an existing RegisterActivity on top of the stack, and the
        // param_forget_password value 3 selects its mode.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RegisterActivity.class);
        intent.putExtra("param_forget_password", 3);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this activity directly and returns true, so the default back
        // handling is skipped; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 (camera) and 2 (gallery) are handled; results with any other code,
        // or not RESULT_OK, are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Decoding and re-saving run inside run, and the upload call is handed back
                    // with post, so the presenter is called from that second runnable.
                    run(new Runnable() {
                        @Override
                        public void run() {
                            //获取到图片存储地址
                            Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.getCameraDir() + File.separator + "image.jpg");
                            // The name is the image directory followed by a 14-character timestamp
                            // in yyyyMMddHHmmss form and 5 random characters, 19 characters before
                            // the .jpg extension, so repeated picks do not overwrite each other.
                            final String name = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss")
                                    + DateUtils.getRandomString(5) + ".jpg";
                            boolean result = BitmapFileUtils.saveBitmap(name, bitmap);
                            // If the save fails, the message is shown and the upload is skipped;
                            // the decoded bitmap is then not recycled on this path.
                            if (!result) {
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            // Frees the bitmap's pixel memory once it has been written to the new
                            // file.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.uploadHeadImage(name);
                                }
                            });
                        }
                    });
                }
                break;
            case 2:
                // The gallery result must carry data, since the chosen path is read from its
                // select_result extra.
                if (resultCode == RESULT_OK && data != null) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // An empty list or an empty first path stops here with a message, before any
                    // file access.
                    if (StringUtils.isEmpty(pathList) || StringUtils.isEmpty(pathList.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    // Only the first path is used, which matches the selector's count of 1.
                    final File file = new File(pathList.get(0));
                    // Checking existence up front gives a clear message instead of a failed decode
                    // later.
                    if (!file.exists()) {
                        showMsg("图片读取失败,请重试(文件不存在)");
                        return;
                    }
                    run(new Runnable() {
                        @Override
                        public void run() {
                            //获取到图片存储地址
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            final String name = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss")
                                    + DateUtils.getRandomString(5) + ".jpg";
                            boolean result = BitmapFileUtils.saveBitmap(name, bitmap);
                            if (!result) {
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.uploadHeadImage(name);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }
}
