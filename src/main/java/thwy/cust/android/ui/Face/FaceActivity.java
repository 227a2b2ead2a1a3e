/*
 * Collects a face photo plus name, sex and relation from the user and uploads them. Each user
 * action goes to a presenter, and the overridden contract methods update the screen, show dialogs,
 * check permissions and send the upload. A photo is taken with the camera or picked from the
 * gallery, after the storage permissions (and, for the camera, the camera permission) are granted.
 * The image is then copied into the app image directory on a background thread and cropped to 3:4
 * in UCrop, and the cropped file's path goes back to the presenter. The activity holds the data
 * binding, the presenter and the image-source dialog.
 */
package thwy.cust.android.ui.Face;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.community.CommunityApi;
import app.databinding.DialogSelectRelationBinding;
import app.databinding.FaceBinding;
import app.databinding.PopSelectCameraBinding;
import callback.RequestCallback;
import me.nereo.multi_image_selector.MultiImageSelector;
import thwy.cust.android.app.AppConfig;
import util.BitmapFileUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Protocol.ProtocolActivity;

public class FaceActivity extends BaseActivity implements FaceContract.View2 {

    /**
     * Bound view hierarchy of the face form; it is assigned in onCreate before the presenter
     * starts, and every view method reads it.
     */
    private FaceBinding binding;
    private FaceContract.Presenter presenter;
    /**
     * Kept as a field so showImageSelectMethodView can see whether a sheet is already open and
     * refuse to open a second one.
     */
    private Dialog imageSelectDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the status bar styling is in place when the layout is
        // attached.
        initStatusBar();
        // The binding must exist before presenter.start(), since any view method the presenter
        // calls during start dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face);
        // Dagger wiring: the app component supplies shared dependencies, and FaceModule receives
        // this activity as the contract view.
        FaceComponent component = DaggerFaceComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setFaceModule(new FaceModule(this))
                .build();
        component.inject(this);
        // The presenter is read from the component rather than injected into a field, so it is
        // only usable after this assignment.
        presenter = component.getPresenter();
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the back icon is
        // sized here to a 20dp square converted to pixels.
        leftDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(leftDrawable, null, null, null);
    }

    @Override
    public void setTvVillageText(String villageText) {
        binding.tvVillage.setText(villageText);
    }

    @Override
    public void initListener() {
        // The back arrow only closes this screen; nothing entered is kept.
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openProtocol();
            }
        });
        // Tapping the photo does not open a source directly; the presenter decides whether to show
        // the source sheet.
        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openImageSelector();
            }
        });
        binding.rlSexM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fixed sex literal is passed; the presenter reports the chosen state back
                // through setImSexMImageResult and setImSexFImageResult.
                presenter.setSex("男");
            }
        });
        binding.rlSexF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setSex("女");
            }
        });
        binding.llSelectRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first, since the name field may hold focus and the keyboard
                // would cover the bottom sheet.
                DensityUtil.hideSoftInput(FaceActivity.this);
                showDialogRelation();
            }
        });
        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed name and the agreement checkbox state are passed; photo, sex
                // and relation are already held by the presenter from earlier calls.
                presenter.submit(binding.edName.getText().toString().trim(), binding.ckAgree.isChecked());
            }
        });
    }

    @Override
    public void showDialogRelation() {
        // A new dialog is built on every call, so the highlight set by a tap does not carry over
        // to the next opening; each opening starts from the layout's default colours.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        final DialogSelectRelationBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_relation, null, false);
        // Each of the five option handlers repeats one pattern: mark its own row selected, reset
        // the other four to unselected, pass its own visible text to the presenter, then close.
        binding2.tvRelationFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding2.tvRelationFirst.setTextColor(getResources().getColor(R.color.drop_down_selected));
                binding2.tvRelationFirst.setBackgroundResource(R.color.check_bg);
                binding2.tvRelationSecond.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationSecond.setBackgroundResource(R.color.white);
                binding2.tvRelationThird.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationThird.setBackgroundResource(R.color.white);
                binding2.tvRelationFourth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFourth.setBackgroundResource(R.color.white);
                binding2.tvRelationFifth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFifth.setBackgroundResource(R.color.white);
                // The relation value sent is the row's displayed text, so changing the layout text
                // changes what the presenter receives.
                presenter.setRelation(binding2.tvRelationFirst.getText().toString());
                dialog.dismiss();
            }
        });
        binding2.tvRelationSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding2.tvRelationFirst.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFirst.setBackgroundResource(R.color.white);
                binding2.tvRelationSecond.setTextColor(getResources().getColor(R.color.drop_down_selected));
                binding2.tvRelationSecond.setBackgroundResource(R.color.check_bg);
                binding2.tvRelationThird.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationThird.setBackgroundResource(R.color.white);
                binding2.tvRelationFourth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFourth.setBackgroundResource(R.color.white);
                binding2.tvRelationFifth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFifth.setBackgroundResource(R.color.white);
                presenter.setRelation(binding2.tvRelationSecond.getText().toString());
                dialog.dismiss();
            }
        });
        binding2.tvRelationThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding2.tvRelationFirst.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFirst.setBackgroundResource(R.color.white);
                binding2.tvRelationSecond.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationSecond.setBackgroundResource(R.color.white);
                binding2.tvRelationThird.setTextColor(getResources().getColor(R.color.drop_down_selected));
                binding2.tvRelationThird.setBackgroundResource(R.color.check_bg);
                binding2.tvRelationFourth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFourth.setBackgroundResource(R.color.white);
                binding2.tvRelationFifth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFifth.setBackgroundResource(R.color.white);
                presenter.setRelation(binding2.tvRelationThird.getText().toString());
                dialog.dismiss();
            }
        });
        binding2.tvRelationFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding2.tvRelationFirst.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFirst.setBackgroundResource(R.color.white);
                binding2.tvRelationSecond.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationSecond.setBackgroundResource(R.color.white);
                binding2.tvRelationThird.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationThird.setBackgroundResource(R.color.white);
                binding2.tvRelationFourth.setTextColor(getResources().getColor(R.color.drop_down_selected));
                binding2.tvRelationFourth.setBackgroundResource(R.color.check_bg);
                binding2.tvRelationFifth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFifth.setBackgroundResource(R.color.white);
                presenter.setRelation(binding2.tvRelationFourth.getText().toString());
                dialog.dismiss();
            }
        });
        binding2.tvRelationFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding2.tvRelationFirst.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFirst.setBackgroundResource(R.color.white);
                binding2.tvRelationSecond.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationSecond.setBackgroundResource(R.color.white);
                binding2.tvRelationThird.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationThird.setBackgroundResource(R.color.white);
                binding2.tvRelationFourth.setTextColor(getResources().getColor(R.color.drop_down_unselected));
                binding2.tvRelationFourth.setBackgroundResource(R.color.white);
                binding2.tvRelationFifth.setTextColor(getResources().getColor(R.color.drop_down_selected));
                binding2.tvRelationFifth.setBackgroundResource(R.color.check_bg);
                presenter.setRelation(binding2.tvRelationFifth.getText().toString());
                dialog.dismiss();
            }
        });
        binding2.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The transparent area around the options also closes the sheet without choosing.
        binding2.viewOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The content view is set before the window is adjusted, so the layout parameters apply to
        // the inflated sheet.
        dialog.setContentView(binding2.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity with full width gives the action-sheet placement at the screen bottom.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void setImSexMImageResult(int resId) {
        // The presenter supplies the drawable id for each sex row, so the view holds no selection
        // state of its own.
        binding.ivSexM.setImageResource(resId);
    }

    @Override
    public void setImSexFImageResult(int resId) {
        binding.ivSexF.setImageResource(resId);
    }

    @Override
    public void setTvRelationText(String relationText) {
        binding.tvSelectRelation.setText(relationText);
    }

    @Override
    public void toProtocolActivity() {
        Intent intent = new Intent();
        // SINGLE_TOP stops a second protocol screen from being created when one is already on top,
        // e.g. after a double tap.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ProtocolActivity.class);
        // The statement key and title tell ProtocolActivity which rule text to show.
        intent.putExtra(ProtocolActivity.STATEMENT_NAME, "face_statement");
        intent.putExtra(ProtocolActivity.STATEMENT_TITLE, "人脸识别信息保护规则");
        startActivity(intent);
    }

    @Override
    public void showImageSelectMethodView() {
        // A second tap while the sheet is showing returns early and keeps the existing dialog.
        if (imageSelectDialog != null && imageSelectDialog.isShowing()) {
            return;
        }
        imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);
        binding2.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option dismisses the sheet before asking the presenter for a permission, so
                // a permission dialog never appears over it.
                imageSelectDialog.dismiss();
                presenter.requestCameraPermission();
            }
        });
        binding2.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                presenter.requestPhotoPermission();
            }
        });
        binding2.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });
        imageSelectDialog.setContentView(binding2.getRoot());
        Window dialogWindow = imageSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        imageSelectDialog.show();
    }

    @Override
    public void toCameraView(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo to a fixed cache file, image.jpg; onActivityResult
        // case 1 reads that same file back, so both places must use the same name.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getCacheDir(), "image.jpg")));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void toSelectView(int requestCode) {
        // Restricted to one image with no camera tile; the chosen path comes back under the
        // "select_result" extra.
        MultiImageSelector.create().showCamera(false).count(1).single().start(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from presenter.openCamera(1) and 2 from presenter.openSelectView(2).
        switch (requestCode) {
            // Camera result: a cancelled or failed capture is ignored silently.
            case 1://拍照
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Decoding and writing the bitmap run off the main thread through run(); the crop
                // is then posted back because it starts an activity.
                run(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the file written by the camera through EXTRA_OUTPUT, not the
                        // intent data.
                        Bitmap photoBitmap = BitmapFactory.decodeFile(AppConfig.getCacheDir() + File.separator + "image.jpg");
                        // The name is a 14-digit timestamp followed by DateUtils.randomNumber(5) and
                        // ".jpg". The random part separates saves made within the same second.
                        String imagePath = AppConfig.getImagePath() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                        // If the copy cannot be saved, the flow stops here and the crop never
                        // opens.
                        if (!BitmapFileUtils.saveBitmap(imagePath, photoBitmap)) {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        // The bitmap is recycled only after saving, since saveBitmap still needs
                        // its pixels.
                        if (!photoBitmap.isRecycled()) {
                            photoBitmap.recycle();
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // Source and destination are the same file, so the cropped result
                                // overwrites the saved copy at imagePath.
                                startCrop(Uri.fromFile(new File(imagePath)), Uri.fromFile(new File(imagePath)));
                            }
                        });
                    }
                });
                break;
            case 2://相册
                // Gallery result: the path list must be present, non-empty, and its first entry
                // non-empty before the file is opened.
                if (resultCode == RESULT_OK && data != null) {
                    List<String> resultPath = data.getStringArrayListExtra("select_result");
                    if (StringUtils.isEmpty(resultPath) || StringUtils.isEmpty(resultPath.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    final File tempImageFile = new File(resultPath.get(0));
                    // A path can still point to a deleted file, so existence is checked before
                    // decoding.
                    if (!tempImageFile.exists()) {
                        showMsg("图片读取失败,请重试(文件不存在)");
                        return;
                    }
                    // Unlike the camera branch, this one shows the progress indicator while
                    // decoding and saving.
                    setProgressVisible(true);
                    run(new Runnable() {
                        @Override
                        public void run() {
                            // The original is never edited; it is decoded and saved as a new file
                            // in the app image directory, which is what gets cropped.
                            Bitmap photoBitmap = BitmapFactory.decodeFile(tempImageFile.getAbsolutePath());
                            String imagePath = AppConfig.getImagePath() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                            if (!BitmapFileUtils.saveBitmap(imagePath, photoBitmap)) {
                                setProgressVisible(false);
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            if (!photoBitmap.isRecycled()) {
                                photoBitmap.recycle();
                            }
                            // The indicator is hidden both on save failure and on success, before
                            // the crop opens.
                            setProgressVisible(false);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    startCrop(Uri.fromFile(new File(imagePath)), Uri.fromFile(new File(imagePath)));
                                }
                            });
                        }
                    });
                }
                break;
            case UCrop.RESULT_ERROR://剪切错误
                if (resultCode == RESULT_OK && data != null) {
                    final Throwable cropError = UCrop.getError(data);
                    showMsg(Objects.requireNonNull(cropError).getMessage());
                }
                break;
            case UCrop.REQUEST_CROP://剪切
                // Successful crop: the output Uri is turned into a file path and given to the
                // presenter, which then decides what to display.
                if (resultCode == RESULT_OK && data != null) {
                    presenter.setPhotoUrl(BitmapFileUtils.getPathFromUri(this, UCrop.getOutput(data)));
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    // UCrop reports a crop failure through this result code, with the Throwable
                    // attached to the returned intent.
                    final Throwable cropError = UCrop.getError(data);
                    // requireNonNull throws NullPointerException if no error is attached to the
                    // intent.
                    showMsg(Objects.requireNonNull(cropError).getMessage());
                }
                break;
        }
    }

    private void startCrop(Uri uri, Uri imageUri) {
        UCrop.Options options = new UCrop.Options();
        // Takes two Uris (source and output); both callers pass the same file, so the crop is
        // written in place.
        UCrop uCrop = UCrop.of(uri, imageUri);
        // Fixes the crop box at 3 wide by 4 high.
        uCrop.withAspectRatio(3, 4);
        options.setAllowedGestures(1, 0, 0);
        options.setToolbarTitle("图片裁剪");
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        // Limits zoom to three times the fitted size.
        options.setMaxScaleMultiplier(3);
        // With the bottom controls hidden, the user cannot switch the aspect ratio or rotate from
        // the crop screen.
        options.setHideBottomControls(true);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        // The area outside the crop frame is dimmed with semi-transparent black.
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @Override
    public void setImPhotoResource(String photoPath) {
        // Picasso's centerCrop needs a target size, so resize(640, 480) is required here; the same
        // loading image serves as placeholder and as error image.
        Picasso.with(this).load(new File(photoPath)).resize(640, 480).placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).centerCrop().into(binding.ivPhoto);
    }

    @Override
    public void getUserFace(String houseId, String photoPath, String infoId, String name, String phone, String sex, String relation, String isReceiveMsg) {
        // addRequest runs the upload and routes progress and results to the callback below.
        addRequest(new CommunityApi().uploadFaceFile(houseId, photoPath, infoId, name, phone, sex, relation, isReceiveMsg), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                // The base callback handling runs first, then this method shows the server's
                // message.
                super.onData(success, data);
                // Only a successful upload closes the screen; on failure the message is shown and
                // the form stays filled so the user can retry.
                if (success) {
                    showMsg(data.toString());
                    finish();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netError, String msg) {
                showMsg(msg);
            }

            // The progress indicator is tied to the request lifecycle: shown on start, hidden on
            // finish.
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
    public void showPermissionMsgView(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // Not cancelable, so the user must pick a button rather than dismiss with back or an
        // outside tap.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // This method does not request the permission itself; it sends the user to this
                // app's system settings page to grant it.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void checkCameraPermission() {
        // Storage is checked first, and both read and write must be granted; if either is missing,
        // only the storage message is shown and the camera check is skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于门禁照片存储");
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于门禁拍照");
            } else {
                // Reached only when both storage permissions and the camera permission are
                // granted.
                presenter.openCamera(1);
            }
        }
    }


    @Override
    public void checkPhotoPermission() {
        // The gallery path needs only the two storage permissions, not the camera permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于门禁照片存储");
        } else {
            // Request code 2 is the value onActivityResult treats as a gallery result.
            presenter.openSelectView(2);
        }
    }
}
