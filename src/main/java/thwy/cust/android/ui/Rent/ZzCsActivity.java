/*
 * A form screen for publishing a rental listing. It collects text fields, four single-choice
 * dialogs, a two-level city/area picker and up to 20 photos, and hands each user action to a
 * ZzPublishPresenter created in onCreate. The choice lists come from loadZzQArgs, which fills the
 * four adapters and the shared qyList/areaLists pair that the area picker reads. Photos arrive
 * through request codes 1 (camera) and 2 (album), are re-encoded to a new file, and are passed to
 * presenter.addImage. Submitting sends the trimmed form text to the presenter; uploadImage's
 * success result feeds presenter.submitReport, and reportSubmit sends the listing.
 */
package thwy.cust.android.ui.Rent;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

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
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import app.image.adapter.ImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.FwlxAdapter;
import app.adapter.HxListAdapter;
import app.adapter.LiftAdapter;
import app.adapter.ZxcdAdapter;

import app.databinding.ActivityZzcsBinding;
import app.databinding.DialogHxBinding;
import app.databinding.DialogLiftBinding;
import app.databinding.HouseTypeDialogBinding;
import app.databinding.PopSelectCameraBinding;
import app.databinding.ZxcdDialogBinding;

import app.presenter2.ZzPublishPresenter;

import contract.RentHousePublishContract;


import util.BitmapFileUtils;
import util.BitmapUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import callback.RequestCallback;

import app.community.CommunityApi;

import me.nereo.multi_image_selector.MultiImageSelector;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.FwlxBean;
import thwy.cust.android.bean.Rent.HxBean;
import thwy.cust.android.bean.Rent.LiftBean;
import thwy.cust.android.bean.Rent.QyBean;
import thwy.cust.android.bean.Rent.RentArgsBean;
import thwy.cust.android.bean.Rent.ZxcdBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class ZzCsActivity extends BaseActivity implements ImageAdapter.OnImageActionListener,
    RentHousePublishContract.RentHousePublishView {

  /**
   * Assigned in onCreate before the presenter is built and started, so view callbacks made during
   * presenter.start() can already reach the bound views.
   */
  private ActivityZzcsBinding binding;

  /**
   * Created in initImageRecyclerView; setImageList dereferences it, so that method must have run
   * first.
   */
  private ImageAdapter imageAdapter;
  private RentHousePublishContract.RentHousePublishPresenter presenter;
  /**
   * Kept as a field so the click handlers created inside showImageSelectMethodView can dismiss it;
   * a new dialog replaces it on every call.
   */
  private Dialog imageSelectDialog;

  /**
   * These four adapters are created once and reused by every opening of their dialog, so the data
   * loaded by loadZzQArgs and the last selected position carry over between openings.
   */
  private final HxListAdapter hxAdapter = new HxListAdapter(this);
  private final ZxcdAdapter zxcdAdapter = new ZxcdAdapter(this);
  private final FwlxAdapter fwlxAdapter = new FwlxAdapter(this);
  private final LiftAdapter liftAdapter = new LiftAdapter(this);
  /**
   * Replaced wholesale on a successful loadZzQArgs; index i here pairs with areaLists.get(i)
   * because both are built in the same loop.
   */
  private List<QyBean> qyList = new ArrayList<>();
  /**
   * Second picker level, one list of Area per entry in qyList; it is only appended to in
   * loadZzQArgs.
   */
  private final ArrayList<List<Area>> areaLists = new ArrayList<>();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initStatusBar(false);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_zzcs);

    presenter = new ZzPublishPresenter(this);
    presenter.start();
  }

  @Override public void initTitleBar() {

    Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
    // setCompoundDrawables draws with the drawable's own bounds, so they are set here to a 20dp
    // square; without bounds the back icon would not show.
    drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
    binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
  }

  @Override public void initImageRecyclerView() {

    // The adapter allows 20 images at most; the grid below shows them four per row.
    imageAdapter = new ImageAdapter(this);
    imageAdapter.setMaxImages(20);

    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    binding.rvImage.setLayoutManager(layoutManager);
    binding.rvImage.setHasFixedSize(true);
    binding.rvImage.setItemAnimator(new DefaultItemAnimator());

    binding.rvImage.setNestedScrollingEnabled(false);
    binding.rvImage.setAdapter(imageAdapter);

    // Registers this activity for add, delete and click events from the grid, which route to
    // onAddImageClick, onImageDelClick and onImageClick.
    imageAdapter.addListener(this);
  }

  @Override public void initListener() {

    binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    // 区域
    binding.llSelectQy.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        OptionsPickerBuilder pickerViewBuilder =
            new OptionsPickerBuilder(ZzCsActivity.this, new OnOptionsSelectListener() {
              @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against indexes with no data, for example before loadZzQArgs has
                // succeeded: areaLists is empty, options1 0 >= size 0, and the selection is
                // dropped.
                if (options1 >= areaLists.size() || options2 >= areaLists.get(options1).size()) {
                  return;
                }
                // The label joins city text and area text with no separator, e.g. city "A" and
                // area "B" give "AB"; the presenter receives both the Area object and this label.
                String tx = (qyList.size() > 0 ? qyList.get(options1).getPickerViewText() : "")
                    + (areaLists.size() > 0 && areaLists.get(options1).size() > 0
                    ? areaLists.get(options1).get(options2).getPickerViewText() : "");
                presenter.onAreaSelected(areaLists.get(options1).get(options2), tx);
              }
            }).setTitleText("城市选择")
                .setBgColor(ContextCompat.getColor(ZzCsActivity.this, R.color.white_e6))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(14).setLineSpacingMultiplier(3.0f).isDialog(true)
                .setOutSideCancelable(true);

        // A new picker is built on each click, so it always shows the current qyList and
        // areaLists.
        OptionsPickerView pvOptions = pickerViewBuilder.build();
        Dialog mDialog = pvOptions.getDialog();
        // getDialog is only non-null in dialog mode (isDialog(true) above); the container is then
        // stretched full width and pinned to the bottom with a 0.3 dim.
        if (mDialog != null) {
          FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
          params.leftMargin = 0;
          params.rightMargin = 0;
          pvOptions.getDialogContainerLayout().setLayoutParams(params);
          Window dialogWindow = mDialog.getWindow();
          if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f);
          }
        }

        // Two-level data: qyList gives the first column, and areaLists.get(options1) gives the
        // second column for the chosen city.
        pvOptions.setPicker(qyList, areaLists);
        pvOptions.show(v);
      }
    });

    binding.llSelectHx.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The soft keyboard from the form's edit fields is hidden before the bottom dialog opens
        // so it does not sit over the list; the other three selectors do the same.
        DensityUtil.hideSoftInput(ZzCsActivity.this);
        showDialogHx();
      }
    });

    binding.llSelectZxcd.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        DensityUtil.hideSoftInput(ZzCsActivity.this);
        showDialogZxcd();
      }
    });

    binding.llSelectFwlx.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        DensityUtil.hideSoftInput(ZzCsActivity.this);
        showDialogFwlx();
      }
    });

    binding.llSelectLift.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        DensityUtil.hideSoftInput(ZzCsActivity.this);
        showDialogLift();
      }
    });

    binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Fourteen trimmed strings in a fixed order that must match presenter.submit's parameters;
        // the four dialog choices and the area are sent as the text currently shown in their
        // TextViews.
        presenter.submit(binding.edTitle.getText().toString().trim(),
            binding.edCommName.getText().toString().trim(),
            binding.tvSelectQy.getText().toString().trim(),
            binding.tvSelectHx.getText().toString().trim(),
            binding.edAddress.getText().toString().trim(),
            binding.edMj.getText().toString().trim(),
            binding.edFloor.getText().toString().trim(),
            binding.tvSelectZxcd.getText().toString().trim(),
            binding.tvSelectFwlx.getText().toString().trim(),
            binding.tvSelectLift.getText().toString().trim(),
            binding.edPrice.getText().toString().trim(),
            binding.edLxr.getText().toString().trim(),
            binding.edPhone.getText().toString().trim(),
            binding.edXqms.getText().toString().trim());
      }
    });
  }

  /**
   * A fresh bottom dialog is built on every call, but it uses the shared hxAdapter. A choice is
   * committed only by tapping a row, which marks the row selected, tells the presenter and closes
   * the dialog; the close icon and the OK button only dismiss.
   */
  @Override public void showDialogHx() {

    // 用最低级的dialog来显示，弹窗，当然也可以继承dialogFragment
    final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    // 将自定义的dialog_hx布局加载进来
    DialogHxBinding dialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_hx, null, false);

    dialogBinding.listView.setAdapter(hxAdapter);
    dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        hxAdapter.setSelectedPosition(position);
        presenter.onHouseTypeSelected((HxBean) hxAdapter.getItem(position));
        dialog.dismiss();
      }
    });

    dialogBinding.closeImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.setContentView(dialogBinding.getRoot());

    // Bottom gravity plus MATCH_PARENT width makes the dialog a full-width sheet at the screen
    // bottom; the other selection dialogs repeat this.
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM); //显示在底部
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);

    dialog.show(); //显示
  }

  /**
   * Same pattern as showDialogHx, for decoration level: a row tap marks zxcdAdapter, calls
   * onDecorationSelected and dismisses.
   */
  @Override public void showDialogZxcd() {

    // 用最低级的dialog来显示，弹窗，当然也可以继承dialogFragment
    final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    // 将自定义的dialog_zxcd布局加载进来
    ZxcdDialogBinding dialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_zxcd, null, false);

    dialogBinding.list.setAdapter(zxcdAdapter);
    dialogBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        zxcdAdapter.setSelectedPosition(position);
        presenter.onDecorationSelected((ZxcdBean) zxcdAdapter.getItem(position));
        dialog.dismiss();
      }
    });

    dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialogBinding.btOk.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.setContentView(dialogBinding.getRoot());

    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM); //显示在底部
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);

    dialog.show(); //显示
  }

  /**
   * Same pattern for service type, using fwlxAdapter and onServiceTypeSelected; the layout is
   * dialog_fwlx bound through HouseTypeDialogBinding.
   */
  @Override public void showDialogFwlx() {

    // 用最低级的dialog来显示，弹窗，当然也可以继承dialogFragment
    final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    // 将自定义的dialog_fwlx布局加载进来
    HouseTypeDialogBinding dialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_fwlx, null, false);

    dialogBinding.listView.setAdapter(fwlxAdapter);
    dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        fwlxAdapter.setSelectedPosition(position);
        presenter.onServiceTypeSelected((FwlxBean) fwlxAdapter.getItem(position));
        dialog.dismiss();
      }
    });

    dialogBinding.closeImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.setContentView(dialogBinding.getRoot());

    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM); //显示在底部
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);

    dialog.show(); //显示
  }

  /**
   * Same pattern for the lift choice, using liftAdapter and onLiftSelected.
   */
  @Override public void showDialogLift() {

    // 用最低级的dialog来显示，弹窗，当然也可以继承dialogFragment
    final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    // 将自定义的dialog_lift布局加载进来
    DialogLiftBinding dialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_lift, null, false);

    dialogBinding.listView.setAdapter(liftAdapter);
    dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        liftAdapter.setSelectedPosition(position);
        presenter.onLiftSelected((LiftBean) liftAdapter.getItem(position));
        dialog.dismiss();
      }
    });

    dialogBinding.closeImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.setContentView(dialogBinding.getRoot());

    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM); //显示在底部
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);

    dialog.show(); //显示
  }

  /**
   * The submit handler reads these five TextViews back, so the text set here is exactly what is
   * sent for each choice.
   */
  @Override public void setQyText(String title) {
    binding.tvSelectQy.setText(title);
  }

  @Override public void setHxText(String title) {
    binding.tvSelectHx.setText(title);
  }

  @Override public void setZxcdText(String title) {
    binding.tvSelectZxcd.setText(title);
  }

  @Override public void setFwlxText(String title) {
    binding.tvSelectFwlx.setText(title);
  }

  @Override public void setLiftText(String title) {
    binding.tvSelectLift.setText(title);
  }

  /**
   * Replaces the grid contents with the presenter's current path list.
   */
  @Override public void setImageList(List<String> imagePaths) {
    imageAdapter.setImages(imagePaths);
  }

  /**
   * First network step of publishing: the photo files are uploaded, and on success the response
   * string is passed to presenter.submitReport. On failure only a message is shown and the form
   * stays open.
   */
  @Override public void uploadImage(List<String> photoList) {

    addRequest(new CommunityApi().uploadHouseFiles(photoList), new RequestCallback() {
      @Override protected void onData(boolean isSuccess, Object responseObj) {
        super.onData(isSuccess, responseObj);
        if (isSuccess) {
          // 成功
          presenter.submitReport(responseObj.toString());
        } else {
          // 失败
          showMsg(responseObj.toString());
        }
      }

      @Override protected void onFailure(Throwable arg0, boolean isOnline, String errorMsg) {
        showMsg(errorMsg);
      }

      @Override protected void onStart() {
        // The submit button stays disabled from request start until finish, so a second tap cannot
        // start a parallel upload.
        setProgressVisible(true);
        binding.tvSubmit.setEnabled(false);
      }

      @Override protected void onFinish() {
        setProgressVisible(false);
        binding.tvSubmit.setEnabled(true);
      }
    });
  }

  /**
   * Second network step: the listing fields are sent in saveRentHouse's own order, which differs
   * from submit's, with an empty string placed after xqms. Success shows the server message and
   * closes the screen.
   */
  @Override public void reportSubmit(String title, String address, String cellName, String mj, String floor, String hx,
      String zxcd, String qy, String fwlx, String lift, String xqms, String price, String lxr, String phone,
      String photo, String lng, String lat) {
    addRequest(
        new CommunityApi().saveRentHouse(title, address, cellName, mj, floor, hx, zxcd, qy, fwlx, lift, xqms, "",
            price, lxr, phone, photo, lng, lat), new RequestCallback() {
          @Override protected void onData(boolean isSuccess, Object responseObj) {
            super.onData(isSuccess, responseObj);

            if (isSuccess) {
              // On success the response text is shown as the message before finish().
              showMsg(responseObj.toString());
              finish();
            } else {
              // 失败
              showMsg(responseObj.toString());
            }
          }

          @Override protected void onFailure(Throwable arg0, boolean isOnline, String errorMsg) {
            showMsg(errorMsg);
          }

          @Override protected void onStart() {
            setProgressVisible(true);
            binding.tvSubmit.setEnabled(false);
          }

          @Override protected void onFinish() {
            setProgressVisible(false);
            binding.tvSubmit.setEnabled(true);
          }
        });
  }

  /**
   * Loads the choice lists once: the JSON response is parsed into RentArgsBean, which feeds the
   * four selection adapters and the area picker data.
   */
  @Override public void loadZzQArgs() {

    addRequest(new CommunityApi().getRentQuestionArgs(), new RequestCallback() {
      @Override protected void onData(boolean isSuccess, Object responseObj) {
        super.onData(isSuccess, responseObj);

        if (isSuccess) {

          RentArgsBean rentArgsBean = new Gson().fromJson(responseObj.toString(), RentArgsBean.class);

          hxAdapter.setHxList(rentArgsBean.getHx());
          zxcdAdapter.setItems(rentArgsBean.getZxcd());
          fwlxAdapter.setFwlxList(rentArgsBean.getFwlx());
          liftAdapter.setItems(rentArgsBean.getLift());
          qyList = rentArgsBean.getQy();

          // Builds areaLists in step with qyList. For example, two cities with 3 and 0 areas give
          // second-level sizes [3, 0]; picking the second city then fails the options2 guard in
          // the picker and nothing is selected.
          for (int i = 0; i < qyList.size(); i++) {
            areaLists.add(qyList.get(i).getAreas());
          }
        } else {
          // 失败
          showMsg(responseObj.toString());
        }
      }

      @Override protected void onFailure(Throwable arg0, boolean isOnline, String errorMsg) {
        showMsg(errorMsg);
      }

      // Only the progress indicator is toggled here; the submit button stays enabled while
      // loading.
      @Override protected void onStart() {
        setProgressVisible(true);
      }

      @Override protected void onFinish() {
        setProgressVisible(false);
      }
    });
  }

  /**
   * Camera and album choices use request codes 1 and 2, which must stay equal to the cases in
   * onActivityResult; each option dismisses the sheet before calling the presenter.
   */
  @Override public void showImageSelectMethodView() {

    // 用最低级的dialog来显示，弹窗，当然也可以继承dialogFragment
    imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    // 将自定义的pop_select_camera布局加载进来
    PopSelectCameraBinding dialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);

    dialogBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        imageSelectDialog.dismiss();
        presenter.onCameraRequested(1);
      }
    });

    dialogBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        imageSelectDialog.dismiss();
        presenter.onAlbumRequested(2);
      }
    });

    dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        imageSelectDialog.dismiss();
      }
    });

    imageSelectDialog.setContentView(dialogBinding.getRoot());

    Window dialogWindow = imageSelectDialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM); //显示在底部
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);

    imageSelectDialog.show(); //显示
  }

  /**
   * The user cannot dismiss this dialog without choosing. Confirm opens this app's system details
   * page through a package: Uri so the permission can be granted there; cancel just closes.
   */
  @Override public void showPermissionMsgView(String msg) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    dialog.setMessage(msg);
    dialog.setCancelable(false);
    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {

        // 去设置页面添加权限
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
      }
    });
    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });
    dialog.create().show();
  }

  /**
   * On Android M and later, storage and then camera permission are checked. A missing permission
   * only shows the settings dialog and does not request it at runtime.
   */
  @Override public void toCameraView(int requestCode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      // 检测是否有SD卡写入的权限
      int write = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      if (write != PackageManager.PERMISSION_GRANTED) {
        showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于房屋照片存储");
      } else {

        int camera = checkSelfPermission(Manifest.permission.CAMERA);
        if (camera != PackageManager.PERMISSION_GRANTED) {
          showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于房屋拍照");
        } else {

          // 跳转到拍照
          Intent mIntentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          // Every shot is written to the same fixed file image.jpg, which case 1 of
          // onActivityResult reads back; each capture overwrites the previous one.
          File file = new File(AppConfig.getImageDir(), "image.jpg");
          // From M on, the output is passed as a FileProvider content Uri; below M, a plain file
          // Uri is used.
          Uri uriForFile = FileProvider.getUriForFile(this, getFileProviderName(this), file);
          mIntentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
          startActivityForResult(mIntentCamera, requestCode);
        }
      }
    } else {
      // 跳转到拍照
      Intent mIntentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      mIntentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
          Uri.fromFile(new File(AppConfig.getImageDir(), "image.jpg")));
      startActivityForResult(mIntentCamera, requestCode);
    }
  }

  /**
   * Opens the library's image picker in single-pick mode with its camera tile off, so at most one
   * path comes back; on M and later this needs storage permission.
   */
  @Override public void toSelectView(int requestCode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      // 检测是否有SD卡写入的权限
      int write = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      if (write != PackageManager.PERMISSION_GRANTED) {
        showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于报事照片访问");
      } else {

        MultiImageSelector.create()
            .showCamera(false)
            .count(1)
            .single()
            .start(this, requestCode);
      }
    } else {
      MultiImageSelector.create()
          .showCamera(false)
          .count(1)
          .single()
          .start(this, requestCode);
    }
  }

  @Override public void showMsg(String msg) {
    ToastUtils.show(this, msg);
  }

  @Override public void exit() {
    finish();
  }

  @Override public void onImageClick(String path) {

  }

  /**
   * Removal is passed to the presenter by path.
   */
  @Override public void onImageDelClick(String path) {
    presenter.removeImage(path);
  }

  @Override
  public void onAddImageClick() {
    // The presenter decides how to get an image.
    presenter.pickImage();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 1:

        if (resultCode == RESULT_OK) {

          // Decoding and saving happen inside run(...); calls that touch the UI or the presenter
          // are wrapped in post(...).
          run(new Runnable() {
            @Override public void run() {

              Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.getImageDir() + File.separator + "image.jpg");
              // 获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
              int degree = BitmapUtils.readPictureDegree(AppConfig.getImageDir() + File.separator + "image.jpg");
              bitmap = BitmapUtils.rotateBitmap(degree, bitmap);

              // New name: a 14-digit yyyyMMddHHmmss timestamp followed by 5 random characters, so
              // two shots in the same second still get distinct files instead of overwriting the
              // shared image.jpg copy.
              String photoPath = AppConfig.getPhotoDir()
                  + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.getRandomString(5) + ".jpg";
              boolean isSuccess = BitmapFileUtils.saveBitmap(photoPath, bitmap);
              // On a failed save the method returns before recycling and before addImage, so no
              // path is added for a file that was not written.
              if (!isSuccess) {
                post(new Runnable() {
                  @Override public void run() {
                    showMsg("图片保存失败,请重试");
                  }
                });
                return;
              }

              // Recycled only after saveBitmap has used it; recycling earlier would leave nothing
              // to write.
              if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
              }

              // Final copy for capture by the posted Runnable.
              final String finalPhotoPath = photoPath;
              post(new Runnable() {
                @Override public void run() {
                  presenter.addImage(finalPhotoPath);
                }
              });
            }
          });
        }
        break;

      case 2:
        if (resultCode == RESULT_OK && data != null) {

          // The picker returns its choices under "select_result"; in single mode only the first
          // entry is used.
          final List<String> images = data.getStringArrayListExtra("select_result");
          // An empty list or empty first path is rejected before any file access.
          if (StringUtils.isEmpty(images) || StringUtils.isEmpty(images.get(0))) {
            showMsg("图片读取失败,请重试(路径不存在)");
            return;
          }

          final File file = new File(images.get(0));
          // A path that no longer exists on disk is rejected here, before the progress indicator
          // is shown.
          if (!file.exists()) {
            showMsg("图片读取失败,请重试(文件不存在)");
            return;
          }

          // Progress is shown before the work starts and is hidden on both the failure path and
          // the success path below.
          setProgressVisible(true);
          run(new Runnable() {
            @Override public void run() {

              // A picked album image is re-encoded into AppConfig.getImageSaveDir(), while camera shots
              // go to AppConfig.getPhotoDir().
              Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
              String photoPath = AppConfig.getImageSaveDir()
                  + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.getRandomString(5) + ".jpg";
              boolean isSuccess = BitmapFileUtils.saveBitmap(photoPath, bitmap);
              if (!isSuccess) {
                post(new Runnable() {
                  @Override public void run() {
                    setProgressVisible(false);
                    showMsg("图片保存失败,请重试");
                  }
                });
                return;
              }

              if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
              }

              setProgressVisible(false);

              final String finalPhotoPath = photoPath;
              post(new Runnable() {
                @Override public void run() {

                  presenter.addImage(finalPhotoPath);
                }
              });
            }
          });
        }
        break;
      default:
        break;
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back on key-down closes the screen at once and consumes the event; other keys go to the
    // default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      finish();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }
}
