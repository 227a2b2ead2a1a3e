/*
 * Shows the complaint or suggestion form, lets the user attach images from the camera or a gallery
 * picker, and sends the form to the server. onCreate wires the activity to an OpinionPresenter,
 * whose init calls back into initActionBar, initListener and initRecycleView, or else shows a
 * message and exits. Adding an image goes from the adapter click to the presenter, then the choice
 * dialog, the permission check and the camera or picker, and finally onActivityResult, which
 * copies the picture and hands its path to presenter.addImage. Submitting goes from the button to
 * presenter.submitOpinion, an optional uploadImage, presenter.submitRequest and submit, and ends
 * in onSubmitSuccess, which closes the screen.
 */
package thwy.cust.android.ui.Opinion;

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
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.util.List;

import app.image.adapter.ImageAdapter;

import app.community.CommunityApi;

import callback.RequestCallback;

import app.databinding.ActivityOpinionBinding;
import app.databinding.PopSelectCameraBinding;

import me.nereo.multi_image_selector.MultiImageSelector;

import thwy.cust.android.app.AppConfig;

import util.BitmapFileUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class OpinionActivity extends BaseActivity implements OpinionContract.View, ImageAdapter.OnImageActionListener {

    private ActivityOpinionBinding binding;//布局View对象
    private OpinionContract.Presenter presenter;//Persenter层，持有Presenter层对象的引用

    /**
     * Set in initRecycleView, so setImageList depends on init having reached that call.
     */
    private ImageAdapter imageAdapter;
    /**
     * Recreated on every showImageSelectMethodView call; the option handlers dismiss whichever
     * instance is stored here.
     */
    private Dialog selectDialog;

    @Override
    public void onImageClick(String path) {

    }

    @Override
    public void onImageDelClick(String path) {
        presenter.onImageDelClick(path);
    }

    @Override
    public void onAddImageClick() {
        presenter.onAddImageClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opinion);
        // The presenter must exist before init runs, because init calls straight back into this
        // view.
        OpinionComponent component = DaggerOpinionComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .opinionModule(new OpinionModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        // init may call exit, so the title, listeners and image grid are set up only when a user,
        // community and house are all stored.
        presenter.init(getIntent());
    }

    @Override
    public void initActionBar(String title) {
        binding.tvTitle.setText(title);
        // setCompoundDrawables draws the drawable with its current bounds, so setBounds must come
        // first or the back icon would not be drawn.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));//第一个0是距左边距离，第二个0是距上边距离，后两个分别是宽高
        binding.btnBack.setCompoundDrawables(drawable, null, null, null);//只放左边
    }

    @Override
    public void initListener() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming here means whitespace-only input reaches the presenter as empty and is
                // rejected there.
                presenter.submitOpinion(binding.etContent.getText().toString().trim());
            }
        });
    }

    @Override
    public void initRecycleView() {
        imageAdapter = new ImageAdapter(this);
        // Caps the form at four images; the four-column grid below lets four images sit in one
        // row.
        imageAdapter.setMaxImages(4);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        //设置布局管理器
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置Item增加、移除动画
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        //设置Adapter
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.addListener(this);
    }

    @Override
    public void showImageSelectMethodView() {
        // Builds a bottom sheet: the window is pinned to the bottom and stretched to full width
        // below. Each option dismisses the sheet before asking the presenter for a permission
        // check, so a permission dialog never stacks on top of it.
        selectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);
        popBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
                presenter.requestCameraPermission();
            }
        });

        popBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
                presenter.requestPhotoPermission();
            }
        });

        popBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });

        selectDialog.setContentView(popBinding.getRoot());
        Window dialogWindow = selectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        selectDialog.show();
    }

    @Override
    public void toCameraView(int requestCode) {
        //打开系统摄像机拍照，照片输出到相机目录
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to a fixed file name, so each capture overwrites the previous one.
        // onActivityResult case 1 reads this same path and copies it to a unique name before using
        // it.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getCameraDir(), "image.jpg")));
        startActivityForResult(intentCamera, requestCode);
    }

    @Override
    public void toSelectView(int requestCode) {
        // A single-selection picker without a camera tile; the chosen path comes back in the
        // "select_result" extra read by onActivityResult case 2.
        MultiImageSelector.create().showCamera(false).count(1).single().start(this, requestCode);
    }

    @Override
    public void setImageList(List<String> paths) {
        imageAdapter.setImages(paths);
    }

    @Override
    public void submit(String swId, String commType, String commId, String type, String content, String custID, String imageUrls, String commBrief) {
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                // On success the response text becomes the message shown before the screen closes.
                // On a failed result the same text is shown as an error and the form stays open.
                if (success) {
                    presenter.onSubmitSuccess(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean error, String msg) {
                showMsg(msg);
            }

            // The submit button is disabled and its listener removed while the request runs, so
            // repeated taps cannot send the form twice.
            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
                binding.btnSubmit.setEnabled(false);
                binding.btnSubmit.setClickable(false);
                binding.btnSubmit.setOnClickListener(null);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.btnSubmit.setEnabled(true);
                binding.btnSubmit.setClickable(true);

                // Same handler as in initListener; it has to be attached again because
                // onRequestStart cleared it.
                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.submitOpinion(binding.etContent.getText().toString().trim());
                    }
                });
            }

        };

        addRequest(api.submitUserProposal(swId, commType, commId, type, content, custID, imageUrls, commBrief), callback);

    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void uploadImage(String swId, String commId, List<String> paths) {
        CommunityApi api = new CommunityApi();

        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    presenter.submitRequest(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean error, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                // The same lock-out of the submit button as in submit, released again in onFinish.
                setProgressVisible(true);
                binding.btnSubmit.setEnabled(false);
                binding.btnSubmit.setClickable(false);
                binding.btnSubmit.setOnClickListener(null);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.btnSubmit.setEnabled(true);
                binding.btnSubmit.setClickable(true);

                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.submitOpinion(binding.etContent.getText().toString().trim());
                    }
                });
            }

        };

        addRequest(api.uploadIncidentFiles(swId, commId, paths), callback);
    }

    @Override
    public void toOpinionReplyActivity() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 (camera) and 2 (picker) come from checkCameraPermission and
        // checkPhotoPermission; any other code is ignored.
        switch (requestCode) {
            case 1:
                //判断拍摄结果码
                if (resultCode != RESULT_OK)
                    return;
                // Decoding and saving are handed to run, and only the presenter update is handed
                // to post, so the image list changes through post rather than from inside the run
                // task.
                run(new Runnable() {
                    @Override
                    public void run() {
                        //读取相机拍摄的图片
                        String path = AppConfig.getCameraDir() + File.separator + "image.jpg";
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // The copy's name is the image directory, a yyyyMMddHHmmss timestamp,
                        // DateUtils.randomNumber(5) and ".jpg", which leaves the fixed camera file
                        // free for the next shot.
                        final String result = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                        boolean save = BitmapFileUtils.saveBitmap(result, bitmap);
                        //将照片存至本地目录
                        if (!save) {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        // The bitmap is needed only for the save, so it is recycled once the copy
                        // exists.
                        if (bitmap != null && !bitmap.isRecycled())
                            bitmap.recycle();

                        post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.addImage(result);
                            }
                        });
                    }
                });

                break;

            case 2:
                if (resultCode != RESULT_OK)
                    return;
                // A cancelled or empty picker result leaves the image list unchanged.
                if (data == null) {
                    return;
                }

                List<String> filepaths = data.getStringArrayListExtra("select_result");

                final File file;
                // Only the first selected path is used, matching the single-selection picker. An
                // empty list or empty path and a path to a missing file each show their own
                // message.
                if (!StringUtils.isEmpty(filepaths) && !StringUtils.isEmpty(filepaths.get(0))) {
                    file = new File(filepaths.get(0));
                    if (!file.exists()) {
                        showMsg("图片读取失败,请重试(文件不存在)");
                        return;
                    }
                } else {
                    showMsg("图片读取失败,请重试(路径不存在)");
                    return;
                }

                // Inside the task, the progress indicator is switched off on both the save-failure
                // branch and the success branch.
                setProgressVisible(true);

                run(new Runnable() {

                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        final String result = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                        boolean save = BitmapFileUtils.saveBitmap(result, bitmap);

                        if (!save) {
                            setProgressVisible(false);
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        if (bitmap != null && !bitmap.isRecycled())
                            bitmap.recycle();

                        setProgressVisible(false);

                        post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.addImage(result);
                            }
                        });
                    }
                });

                break;
        }
    }

    @Override
    public void showPermissionMsgView(String msg) {
        // The dialog is not cancelable, so the user must pick a button. The positive button opens
        // this app's system settings page, where the permission can be granted by hand.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI carrying this app's package name selects which app's details
                // page opens.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void checkCameraPermission() {
        // Storage is checked before the camera, so when both are missing only the storage message
        // appears. No permission is requested here; a denial leads only to the settings dialog.
        // With everything granted, the camera opens with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于建议照片存储");
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于建议拍照");
        } else {
            presenter.openCamera(1);
        }
    }

    @Override
    public void checkPhotoPermission() {
        // The picker needs only storage access; once that is granted, the picker opens with
        // request code 2.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于建议照片存储");
        } else {
            presenter.openSelector(2);
        }
    }



}
