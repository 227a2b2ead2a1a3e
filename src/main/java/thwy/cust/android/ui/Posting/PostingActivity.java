/*
 * Screen for writing a new community post or editing an existing one, built as the view half of a
 * presenter pair. The activity collects title, content and images, passes user actions to a
 * PostingPresenter, and the presenter calls back into the view methods here. The intent extra
 * "from" picks the mode: "mypost" means edit, which loads the existing images, title and detail,
 * while any other value starts an empty post. Images come from the camera or the gallery, are
 * rescaled and saved as new JPEG files, and are then added through the presenter. Network calls go
 * through addRequest with callbacks that toggle the progress indicator and pass successful results
 * on to the presenter.
 */
package thwy.cust.android.ui.Posting;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.image.adapter.ImageAdapter;
import app.community.CommunityApi;
import callback.RequestCallback;
import app.databinding.ActivityPostingBinding;
import app.databinding.PopSelectCameraBinding;

import util.BitmapFileUtils;
import util.BitmapUtils2;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.Base.BaseActivity;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 发布界面
 */
public class PostingActivity extends BaseActivity implements PostingContract.PostingView, ImageAdapter.OnImageActionListener {
    /**
     * Created in initData after the mode fields are set; the submit button, the image sheet, the
     * adapter callbacks and each request callback call into it.
     */
    private PostingContract.Presenter presenter;
    private ActivityPostingBinding binding;
    private ImageAdapter imageAdapter;
    /**
     * Mode and edit data read from the intent: infoId is the post being edited (empty for a new
     * post), imageUrls is a comma-separated list of existing image paths, and communityId is read
     * only when submitting in edit mode.
     */
    private String communityId, from, infoId, extraInfo, imageUrls, title;
    private Dialog imageSelectDialog;
    /**
     * Post category from the "currType" extra, 0 when absent; it is sent with the file upload and
     * again with publishWithType.
     */
    private int currType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before initData runs, because initData writes the screen title
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_posting);
        initData();
    }

    @Override
    public void initTitleBar() {

        Drawable back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20f), (int) DensityUtil.dp2px(PostingActivity.this, 20f));
        binding.tvBack.setCompoundDrawables(back, null, null, null);
    }

    private void initData() {
        // extraInfo stays empty here and is passed unchanged in both save requests in submit.
        extraInfo = "";
        from = getIntent().getStringExtra("from");
        currType = getIntent().getIntExtra("currType", 0);

        // Only the exact value "mypost" selects edit mode; initRecyclerView and submit repeat the
        // same check, so all three must agree on it.
        if (from.equals("mypost")) {
            binding.tvTitle.setText("编辑");
            infoId = getIntent().getStringExtra("infoId");

        } else {
            binding.tvTitle.setText("发布新鲜事");
            infoId = "";

        }

        // from and infoId are assigned before the presenter is created and started, so any view
        // callback it triggers already sees the mode.
        presenter = new PostingPresenter(this);
        presenter.start();
    }

    @Override
    public void initListener() {

        // Back arrow closes the screen without saving anything.
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title and content are handed over as raw strings; any validation happens in the
        // presenter's checkAndSubmit, not here.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交图片和内容
                presenter.checkAndSubmit(binding.etTitle.getText().toString(), binding.etContent.getText().toString());
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int post, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int post, int i1, int i2) {
                // Shows a running count against 1000, e.g. 25 characters gives "25/1000"; the
                // watcher only displays the length and does not cut the text.
                binding.tvCount.setText(charSequence.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initRecyclerView() {
        imageAdapter = new ImageAdapter(this);
        // Caps the adapter at nine images; the gallery picker limit in toSelectView is worked out
        // separately from the adapter's item count.
        imageAdapter.setMaxImages(9);
        if (from.equals("mypost")) {
            imageUrls = getIntent().getStringExtra("imgs");
            title = getIntent().getStringExtra("title");
            if (!StringUtils.isEmpty(imageUrls)) {
                // Stored images arrive as one comma-joined string, e.g. "a.jpg,b.jpg" adds two
                // paths in order; a value without a comma is added as a single path.
                if (imageUrls.contains(",")) {
                    String[] imgList = imageUrls.split(",");

                    for (int i = 0; i < imgList.length; i++) {
                        presenter.addImagePath(imgList[i]);
                    }
                } else {
                    presenter.addImagePath(imageUrls);

                }
            }
            binding.etTitle.setText(title);
            // Fetches the rest of the existing post by id; the title comes straight from the
            // intent extras.
            presenter.loadPostDetail(infoId);
        }
        // The optional section is hidden in both modes.
        binding.llOptional.setVisibility(View.GONE);
        binding.etContent.setHint("写写我身边的社区新鲜事。。。");
        // Four-column grid with nested scrolling turned off, so the grid scrolls with its parent
        // rather than on its own.
        GridLayoutManager mLayoutManager = new GridLayoutManager(PostingActivity.this, 4);
        binding.rvImages.setLayoutManager(mLayoutManager);
        binding.rvImages.setHasFixedSize(true);
        binding.rvImages.setItemAnimator(new DefaultItemAnimator());
        binding.rvImages.setNestedScrollingEnabled(false);
        binding.rvImages.setAdapter(imageAdapter);
        imageAdapter.addListener(PostingActivity.this);
    }

    @Override
    public void showImageSelectMethodView() {

        // Bottom action sheet with camera, gallery and cancel, and each choice dismisses it first.
        // The codes 1 (camera) and 2 (gallery) are the ones onActivityResult switches on.
        imageSelectDialog = new Dialog(PostingActivity.this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(PostingActivity.this), R.layout.pop_select_camera, null, false);
        dialogBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                presenter.onCameraSelected(1);
            }
        });
        dialogBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                presenter.onGallerySelected(2);
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });
        imageSelectDialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = imageSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the sheet to full width while it stays anchored at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        imageSelectDialog.show();
    }

    @Override
    public void getDetailsInfo(String id, String plateType) {
        // Fills the content field with the returned text; the progress indicator is shown in
        // onRequestStart and hidden again in onFinish.
        addRequest(new CommunityApi().getChatBarInfoContent(id, plateType), new RequestCallback() {
            @Override
            protected void onData(boolean isSuc, Object result) {
                // Only a successful response replaces the content; on failure the error message
                // shows and the field keeps what it had.
                if (isSuc) {
                    binding.etContent.setText(result.toString());

                }

            }

            @Override
            protected void onFailure(Throwable error, boolean isSysError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(Boolean.TRUE);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(Boolean.FALSE);
            }
        });
    }

    @Override
    public void showPermissionMsgView(String permissionMsg) {
        // Not cancelable, so the user must pick a button: confirm opens this app's system settings
        // page where permissions can be granted, and cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(permissionMsg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void toCameraView(int requestCode) {
        // From Android 6.0 permissions are checked at run time: storage first, and camera only
        // once storage is granted, so at most one message shows per tap. Neither permission is
        // requested here; the user is sent to settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStoratePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStoratePermission != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于文章照片存储");
            } else {
                hasWriteStoratePermission = checkSelfPermission(Manifest.permission.CAMERA);
                if (hasWriteStoratePermission != PackageManager.PERMISSION_GRANTED) {
                    showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于报事拍照");
                } else {
                    //检查通过，跳转系统相机
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //下面这句指定调用相机拍照后的照片存储的路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getCacheDir(), "image.jpg")));
                    // The camera writes the full photo to image.jpg in the cache dir, overwriting
                    // any earlier capture, and case 1 of onActivityResult reads that same file.
                    startActivityForResult(intent, requestCode);
                }
            }
        } else {
            //版本低于6.0，直接跳转相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //下面这句指定调用相机拍照后的照片存储的路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getCacheDir(), "image.jpg")));
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void toSelectView(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStoratePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStoratePermission != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于文章照片存储");
            } else {
                // Allows picking 10 minus the adapter's current item count, e.g. 3 items leave
                // room for 7. The picker's own camera tile is off because capture has a separate
                // path.
                MultiImageSelector.create().showCamera(false)
                        .count(10 - binding.rvImages.getAdapter().getItemCount())
                        .multi()
                        .start(PostingActivity.this, requestCode);
            }
        } else {
            //版本低于6.0，直接打开图片选择
            MultiImageSelector.create().showCamera(false)
                    .count(10 - binding.rvImages.getAdapter().getItemCount())
                    .multi()
                    .start(PostingActivity.this, requestCode);
        }
    }

    @Override
    public void setImageList(List<String> images) {
        // Hands the presenter's current image list to the adapter for display.
        imageAdapter.setImages(images);
    }

    /**
     * This and the next four view callbacks have empty bodies, so calls to them change nothing on
     * this screen.
     */
    @Override
    public void setCircleType(List<NeighbourBean> neighbourBeanList) {

    }


    @Override
    public void setCommunityName(String communityName) {

    }

    @Override
    public void submit(String image, String type, String content, String location, String frequency, String isSTandard) {
        // In edit mode the image argument is replaced by an empty string and the second argument
        // becomes the "communityId" extra instead of the type; a new post sends the given image
        // and type. Both branches send infoId, which is empty for a new post.
        if (from.equals("mypost")) {
            communityId = getIntent().getStringExtra("communityId");
            addRequest(new CommunityApi().saveChatBarInfo("", communityId, isSTandard, content, location, frequency, extraInfo, infoId), new RequestCallback() {
                // On success the result text goes to onSubmitSuccess; on failure only a message
                // shows, and onFinish clears the progress indicator in either case.
                @Override
                protected void onData(boolean isSuc, Object result) {
                    if (isSuc) {
                        presenter.onSubmitSuccess(result.toString());
                    }

                }

                @Override
                protected void onFailure(Throwable error, boolean isSysError, String errorMsg) {
                    showMsg(errorMsg);
                }

                @Override
                protected void onRequestStart() {
                    setProgressVisible(Boolean.TRUE);
                }

                @Override
                protected void onFinish() {
                    setProgressVisible(Boolean.FALSE);
                }
            });
        } else {
            addRequest(new CommunityApi().saveChatBarInfo(image, type, isSTandard, content, location, frequency, extraInfo, infoId), new RequestCallback() {
                @Override
                protected void onData(boolean isSuc, Object result) {
                    if (isSuc) {
                        presenter.onSubmitSuccess(result.toString());
                    }

                }

                @Override
                protected void onFailure(Throwable error, boolean isSysError, String errorMsg) {
                    showMsg(errorMsg);
                }

                @Override
                protected void onRequestStart() {
                    setProgressVisible(Boolean.TRUE);
                }

                @Override
                protected void onFinish() {
                    setProgressVisible(Boolean.FALSE);
                }
            });
        }
    }

    @Override
    public void submitCircle(String type, String name, String id, String name2, String location, String frequency) {

    }

    @Override
    public void submitMarket(String type, String name, String address, String phone, String time, String extraInfo, String goodsTypeId, String goodsTypeName, String goodsName,
                             String price) {

    }

    @Override
    public void getTypes(int typeId) {

    }


    @Override
    public void exit() {
        finish();
    }

    @Override
    public void showToast(String toastMsg) {
        showMsg(toastMsg);
    }

    @Override
    public void uploadImage(String communityId, String content, List<String> fileList) {
        // Uploads the files together with currType; the result string then goes to publishWithType
        // as the file list, so publishing follows only a successful upload.
        addRequest(new CommunityApi().uploadBbsFiles(communityId, content, currType,fileList), new RequestCallback() {
            @Override
            protected void onData(boolean isSuc, Object result) {
                if (isSuc) {
                    presenter.publishWithType(result.toString(), currType);
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isSysError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(Boolean.TRUE);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(Boolean.FALSE);
            }
        });


    }

    @Override
    public void showDialog() {
        // Shown when no image is attached; confirming publishes with an empty file list and skips
        // the upload step.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("还没有添加图片，确定继续上传？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.publishWithType("", currType);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        //参数都设置完成了，创建并显示出来
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen on key down only and returns true so the default handling does
        // not also run; other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onImageDelClick(String filePath) {
        // Deletions from the adapter go straight to the presenter, as does the add tile below;
        // tapping an existing image does nothing.
        presenter.removeImage(filePath);
    }

    @Override
    public void onImageClick(String filePath) {

    }

    @Override
    public void onAddImageClick() {
        presenter.pickImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 match the ones the selection sheet passes to the presenter; any other
        // request code is ignored.
        switch (requestCode) {
            case 1://拍照后的回调
                if (resultCode == RESULT_OK) {
                    // Decoding and saving the photo run on a worker thread; only the final
                    // addImagePath is posted to the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //读取拍照保存的图片
                            Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.getCacheDir() + File.separator + "image.jpg");
                            // Each saved file is named from the current time plus five random
                            // digits, so two saves within the same second are unlikely to share a
                            // name.
                            String temp_file_path = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";

                            // The full photo is first copied out of the shared cache file so a
                            // later capture cannot overwrite it. It is then re-decoded with a
                            // 720x1280 target and saved again under a new name.
                            boolean f = BitmapFileUtils.saveBitmap(temp_file_path, bitmap);
                            if (!f) {
                                showMsg("图片保存失败,请重试");
                            } else {
                                //压缩
                                bitmap = BitmapUtils2.decodeSampledBitmap(temp_file_path, 720, 1280);
                                final String file_path = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                                f = BitmapFileUtils.saveBitmap(file_path, bitmap);
                                if (!f) {
                                    showMsg("图片保存失败,请重试");
                                }
                                // The bitmap is recycled before the second save result is checked,
                                // so it is freed even when that save fails.
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                if (!f) {
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //更新到列表上
                                        presenter.addImagePath(file_path);
                                    }
                                });
                            }
                        }
                    }).start();

                }
                break;
            case 2://从图库选取的回调
                // Needs both RESULT_OK and a data intent; the selector returns the chosen paths
                // under "select_result".
                if (resultCode == RESULT_OK && data != null) {
                    final List<String> selectedPhotos = data.getStringArrayListExtra("select_result");

                    // An empty list or an empty first path aborts the whole batch with a message.
                    if (StringUtils.isEmpty(selectedPhotos) || StringUtils.isEmpty(selectedPhotos.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    final List<String> list = new ArrayList<>();
                    //压缩后保存
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        Bitmap bitmap = BitmapUtils2.decodeSampledBitmap(selectedPhotos.get(i), 720, 1280);

                        final String temp_file_path = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                        boolean f = BitmapFileUtils.saveBitmap(temp_file_path, bitmap);
                        if (!f) {
                            showMsg("图片保存失败,请重试");
                            continue;
                        }
                        list.add(temp_file_path);
                    }
                    // The indicator is shown and hidden around a call made on the same thread, so
                    // it clears as soon as addImages returns.
                    setProgressVisible(true);
                    presenter.addImages(list);
                    setProgressVisible(false);
                }
                break;
        }
    }
}
