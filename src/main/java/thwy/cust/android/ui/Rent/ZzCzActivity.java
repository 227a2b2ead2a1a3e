/*
 * Runs a form for publishing a rental listing, with up to twenty photos, and sends it to the
 * server through CommunityApi. onCreate binds the layout and starts a HouseEditPresenterImpl; the
 * init methods, loadZzQArgs, uploadImage and reportSubmit are never called inside this class and
 * are entered through the HouseEditView contract. loadZzQArgs fills the four choice adapters and
 * the qyList/areaLists pair, each bottom sheet reports a pick to the presenter, and the setXxText
 * methods show whatever text comes back. Photos come from the camera (request code 1) or the album
 * (code 2), are re-saved in the background and handed to presenter.addImage.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import app.image.adapter.ImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import app.adapter.FwlxAdapter;
import app.adapter.HxListAdapter;
import app.adapter.LiftAdapter;
import app.adapter.ZxcdAdapter;

import app.databinding.DialogHxBinding;
import app.databinding.DialogLiftBinding;
import app.databinding.HouseTypeDialogBinding;
import app.databinding.PopSelectCameraBinding;
import app.databinding.PublishHouseBinding;
import app.databinding.ZxcdDialogBinding;

import app.community.CommunityApi;

import callback.RequestCallback;


import app.presenter2.HouseEditPresenterImpl;

import contract.HouseEditContract;

import util.BitmapFileUtils;
import util.BitmapUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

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

/**
 * 房屋出租发布页面
 */
public class ZzCzActivity extends BaseActivity
        implements ImageAdapter.OnImageActionListener, HouseEditContract.HouseEditView {
    /**
     * Set in onCreate before anything else runs; every handler and callback below reads or writes
     * views through it.
     */
    private PublishHouseBinding binding;
    /**
     * Receives every user choice, image edit and the submit call; the view hands it raw strings
     * and adapter items and gets text back through the setters.
     */
    private HouseEditContract.HouseEditPresenter presenter;
    /**
     * Stays null until initImageRecyclerView runs, so setImageList must not be reached before that
     * call.
     */
    private ImageAdapter imageAdapter;
    /**
     * Kept as a field so the three button handlers can dismiss it; each call to
     * showImageSelectMethodView replaces it with a new dialog.
     */
    private Dialog imageSelectDialog;

    //房屋户型
    private final HxListAdapter hxAdapter = new HxListAdapter(this);

    //装修程度
    private final ZxcdAdapter zxcdAdapter = new ZxcdAdapter(this);

    //房屋类型
    private final FwlxAdapter fwlxAdapter = new FwlxAdapter(this);

    //电梯
    private final LiftAdapter liftAdapter = new LiftAdapter(this);

    //区域数据
    private List<QyBean> qyList = new ArrayList<>();

    /**
     * Parallel to qyList: index i holds the area list of qyList.get(i), so the picker's first
     * index addresses both lists. loadZzQArgs fills it by appending in the same order as qyList.
     */
    private final ArrayList<List<Area>> areaLists = new ArrayList<>();

    /**
     * The binding is created before the presenter is built and started, so any view method the
     * presenter calls from start() already finds the layout in place.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zzcz);
        presenter = new HouseEditPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        //左边标题
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so the
        // back icon is sized here to a 20dp square (converted to pixels) before being attached.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initImageRecyclerView() {
        // The adapter caps the grid at twenty images, laid out four per row; this activity is
        // registered as its listener, so add and delete taps go to the presenter.
        imageAdapter = new ImageAdapter(this);
        imageAdapter.setMaxImages(20);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.imageList.setLayoutManager(manager);
        binding.imageList.setHasFixedSize(true);
        binding.imageList.setItemAnimator(new DefaultItemAnimator());
        // The grid does not take part in nested scrolling and keeps a fixed size, so it does not
        // scroll apart from the rest of the form.
        binding.imageList.setNestedScrollingEnabled(false);
        binding.imageList.setAdapter(imageAdapter);
        imageAdapter.addListener(this);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //选择城市区域
        binding.selectQyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh two-level picker is built on every tap. In the callback, options1
                // indexes both qyList and areaLists, and option2 indexes the inner list
                // areaLists.get(options1); the third index is ignored.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(ZzCzActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String qyStr = qyList.size() > 0 ? qyList.get(options1).getPickerViewText() : "";
                        // The area name is blank when no options are loaded or the chosen region
                        // has no areas; the region name is blank only when qyList is empty.
                        String areaStr = areaLists.size() > 0 && areaLists.get(options1).size() > 0 ?
                                areaLists.get(options1).get(option2).getPickerViewText() : "";
                        // The presenter is told only when a real area exists. The label passed is
                        // the region text joined to the area text with no separator, so region "A"
                        // with area "B" becomes "AB". Choosing a region without areas changes
                        // nothing.
                        if (areaLists.size() > 0 && areaLists.get(options1).size() > 0) {
                            presenter.onAreaSelected(areaLists.get(options1).get(option2), qyStr + areaStr);
                        }
                    }
                })
                        .setTitleText("城市选择")
                        .setBgColor(ContextCompat.getColor(ZzCzActivity.this, R.color.white_e6))
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(14)
                        .setLineSpacingMultiplier(3.0F)
                        .isDialog(true)
                        .setOutSideCancelable(true)
                        .build();

                // Only a picker built with isDialog(true) has a dialog. It is restyled only when
                // present, so a null dialog simply shows the picker with its defaults.
                Dialog mDialog = pvOptions.getDialog();

                if (mDialog != null) {
                    // The picker container spans the full width with no side margins and sits at
                    // the bottom, matching the other bottom sheets on this screen.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvOptions.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        // The window gravity must also be bottom, otherwise the full-width
                        // container would still be centred on screen; dim amount 0.3 lightens the
                        // backdrop.
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        dialogWindow.setDimAmount(0.3f);
                    }
                }

                // The picker takes whatever lists hold now. Before loadZzQArgs has delivered they
                // are empty, and the guards in the callback then skip the presenter call.
                pvOptions.setPicker(qyList, areaLists);
                pvOptions.show(v);
            }
        });

        //选择户型
        binding.selectHxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first so the bottom sheet opened next is not hidden
                // behind it. The same step comes before each of the other three sheets.
                DensityUtil.hideSoftInput(ZzCzActivity.this);
                showDialogHx();
            }
        });

        //选择装修程度
        binding.selectZxcdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(ZzCzActivity.this);
                showDialogZxcd();
            }
        });

        //选择房屋类型
        binding.selectFwlxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(ZzCzActivity.this);
                showDialogFwlx();
            }
        });

        //选择电梯
        binding.selectLiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(ZzCzActivity.this);
                showDialogLift();
            }
        });

        //提交发布
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All fourteen values are sent trimmed, in this fixed order, and the four picked
                // fields go as the label text currently shown. Any checks on them are left to the
                // presenter.
                presenter.submit(binding.titleEdit.getText().toString().trim(), binding.commNameEdit.getText().toString().trim(),
                        binding.qyText.getText().toString().trim(), binding.hxText.getText().toString().trim(),
                        binding.addressEdit.getText().toString().trim(), binding.areaEdit.getText().toString().trim(),
                        binding.floorEdit.getText().toString().trim(), binding.zxcdText.getText().toString().trim(),
                        binding.fwlxText.getText().toString().trim(), binding.liftText.getText().toString().trim(),
                        binding.priceEdit.getText().toString().trim(), binding.contactNameEdit.getText().toString().trim(),
                        binding.phoneEdit.getText().toString().trim(), binding.descriptionEdit.getText().toString().trim());
            }
        });
    }

    @Override
    public void showDialogHx() {
        // A new dialog is built each time but the adapter is a shared field, so the position
        // marked on a previous opening is still marked when the sheet reopens.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogHxBinding hxBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_hx, null, false);
        hxBinding.listView.setAdapter(hxAdapter);
        hxBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is marked in the adapter, passed to the presenter as an HxBean, and the
                // sheet closes. Close and OK only dismiss and send nothing, so a pick counts only
                // through an item tap.
                hxAdapter.setSelectedPosition(position);
                presenter.onHouseTypeSelected((HxBean) hxAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        hxBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        hxBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The content must be set before the window is configured. Bottom gravity with
        // MATCH_PARENT width makes it a full-width bottom sheet, and all four choice sheets use
        // the same steps.
        dialog.setContentView(hxBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showDialogZxcd() {
        // Works like showDialogHx on the shared zxcdAdapter; a tap sends a ZxcdBean to
        // presenter.onDecorationSelected.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        ZxcdDialogBinding zxcdBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_zxcd, null, false);
        zxcdBinding.list.setAdapter(zxcdAdapter);
        zxcdBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zxcdAdapter.setSelectedPosition(position);
                presenter.onDecorationSelected((ZxcdBean) zxcdAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        zxcdBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        zxcdBinding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(zxcdBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showDialogFwlx() {
        // Works like showDialogHx, but the list is laid out from R.layout.dialog_fwlx and a tap
        // sends an FwlxBean to presenter.onServiceTypeSelected.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        HouseTypeDialogBinding fwlxBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_fwlx, null, false);

        fwlxBinding.listView.setAdapter(fwlxAdapter);
        fwlxBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fwlxAdapter.setSelectedPosition(position);
                presenter.onServiceTypeSelected((FwlxBean) fwlxAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        fwlxBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        fwlxBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(fwlxBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showDialogLift() {
        // Works like showDialogHx on the shared liftAdapter; a tap sends a LiftBean to
        // presenter.onLiftSelected.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogLiftBinding liftBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_lift, null, false);
        liftBinding.listView.setAdapter(liftAdapter);
        liftBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                liftAdapter.setSelectedPosition(position);
                presenter.onLiftSelected((LiftBean) liftAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        liftBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        liftBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(liftBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * The five text setters only show what they are given; these labels are the values read back
     * and trimmed by the submit handler.
     */
    @Override
    public void setQyText(String str) {
        binding.qyText.setText(str);
    }

    @Override
    public void setHxText(String str) {
        binding.hxText.setText(str);
    }

    @Override
    public void setZxcdText(String str) {
        binding.zxcdText.setText(str);
    }

    @Override
    public void setFwlxText(String str) {
        binding.fwlxText.setText(str);
    }

    @Override
    public void setLiftText(String str) {
        binding.liftText.setText(str);
    }

    @Override
    public void setImageList(List<String> imageList) {
        // Replaces the grid contents with the given paths.
        imageAdapter.setImages(imageList);
    }

    @Override
    public void uploadImage(List<String> list) {
        // On success the server data, turned into a string, goes on to presenter.submitReport;
        // otherwise it is shown as a message. The submit button is off from request start to
        // finish, which blocks a second submit while the upload runs.
        addRequest(new CommunityApi().uploadHouseFiles(list), new RequestCallback() {
            @Override
            protected void onData(boolean status, Object d) {
                super.onData(status, d);
                if (status) {
                    presenter.submitReport(d.toString());
                } else {
                    showMsg(d.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnNext, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
                binding.submitText.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.submitText.setEnabled(true);
            }
        });
    }

    @Override
    public void reportSubmit(String name, String type, String qyId, String city, String hx, String address,
                             String area, String floor, String zxcd, String fwlx, String lift, String price,
                             String info, String linkMan, String phone, String files, String token) {
        // The arguments are passed in the order received, with an empty string inserted between
        // fwlx and lift.
        addRequest(new CommunityApi().saveRentHouse(name, type, qyId, city, hx, address, area, floor, zxcd,
                fwlx, "", lift, price, info, linkMan, phone, files, token), new RequestCallback() {
            @Override
            protected void onData(boolean status, Object d) {
                super.onData(status, d);
                // On success the server message is shown and the screen closes. On failure the
                // message is shown and the form stays open with its input kept.
                if (status) {
                    showMsg(d.toString());
                    finish();
                } else {
                    showMsg(d.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnNext, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
                binding.submitText.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.submitText.setEnabled(true);
            }
        });
    }

    @Override
    public void loadZzQArgs() {
        // Loads the option lists for all four sheets and the region picker in one call. Until it
        // succeeds, those sheets and the picker have no items.
        addRequest(new CommunityApi().getRentQuestionArgs(), new RequestCallback() {
            @Override
            protected void onData(boolean status, Object d) {
                super.onData(status, d);
                if (status) {
                    // The response string is parsed with Gson into RentArgsBean, whose lists feed
                    // the four adapters directly.
                    RentArgsBean entity = new Gson().fromJson(d.toString(), RentArgsBean.class);
                    hxAdapter.setHxList(entity.getHx());
                    zxcdAdapter.setItems(entity.getZxcd());
                    fwlxAdapter.setFwlxList(entity.getFwlx());
                    liftAdapter.setItems(entity.getLift());
                    // qyList is replaced, while each region's area list is appended to areaLists
                    // in the same order, so index i matches in both lists. For regions X with
                    // three areas and Y with none, areaLists becomes [three areas, empty].
                    qyList = entity.getQy();
                    for (int i = 0; i < qyList.size(); i++) {
                        areaLists.add(qyList.get(i).getAreas());
                    }
                } else {
                    showMsg(d.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnNext, String msg) {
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
    public void showImageSelectMethodView() {
        // The codes 1 and 2 sent to the presenter are the same codes handled in onActivityResult,
        // for the camera and the album.
        imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding cameraBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);

        cameraBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageSelectDialog.dismiss();
                //拍照
                presenter.onCameraRequested(1);
            }
        });

        cameraBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageSelectDialog.dismiss();
                //从相册选择
                presenter.onAlbumRequested(2);
            }
        });

        cameraBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageSelectDialog.dismiss();
            }
        });

        imageSelectDialog.setContentView(cameraBinding.getRoot());
        Window dialogWindow = imageSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        imageSelectDialog.show();
    }

    @Override
    public void showPermissionMsgView(String msg) {
        // Cannot be dismissed by back or an outside tap. Confirming opens this app's system
        // settings page, found by its package name, and cancelling just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(i);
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
    public void toCameraView(int photoRequestCode) {
        // From API 23 storage permission is checked first, then camera permission. A missing
        // permission only shows the settings prompt, and no permission request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于房屋照片存储");
            } else {
                permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于房屋拍照");
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The photo always goes to the same file, image.jpg in the temp directory, so
                    // each capture overwrites the last one; case 1 of onActivityResult reads that
                    // path.
                    File file = new File(AppConfig.getTempDir(), "image.jpg");
                    // The camera app gets a content URI from the FileProvider, because from API 24
                    // passing a file URI to another app throws FileUriExposedException.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getFileProviderName(this), file));
                    startActivityForResult(intent, photoRequestCode);
                }
            }
        } else {
            // Below API 23 there is no runtime permission check, and a plain file URI to the same
            // temp file is passed.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getTempDir(), "image.jpg")));
            startActivityForResult(intent, photoRequestCode);
        }
    }

    @Override
    public void toSelectView(int albumRequestCode) {
        // The album path needs only storage permission. The selector allows one image, shows no
        // camera tile, and returns its result under the given request code.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于报事照片访问");
            } else {
                MultiImageSelector.create()
                        .showCamera(false)
                        .count(1)
                        .single()
                        .start(this, albumRequestCode);
            }
        } else {
            MultiImageSelector.create()
                    .showCamera(false)
                    .count(1)
                    .single()
                    .start(this, albumRequestCode);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onImageClick(String image) {
    }

    @Override
    public void onImageDelClick(String image) {
        // Deletion and adding are both left to the presenter, which decides the list and sends it
        // back through setImageList.
        presenter.removeImage(image);
    }

    @Override
    public void onAddImageClick() {
        presenter.pickImage();
    }

    /**
     * Request code 1 is a camera result and 2 an album result, and any other code is ignored. A
     * cancelled result returns at once without a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode != RESULT_OK) {
                    return;
                }
                //异步保存
                run(new Runnable() {
                    @Override
                    public void run() {
                        //临时获取的图片
                        Bitmap bi = BitmapFactory.decodeFile(AppConfig.getTempDir() +
                                File.separator + "image.jpg");
                        // The captured file is decoded and then rotated by the angle read from the
                        // file's orientation data, so the saved copy is upright.
                        bi = BitmapUtils.rotateBitmap(BitmapUtils.readPictureDegree(AppConfig.getTempDir() +
                                File.separator + "image.jpg"), bi);
                        //保存图片
                        final String path = AppConfig.getImageSaveDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                        boolean isSuccess = BitmapFileUtils.saveBitmap(path, bi);
                        // If saving fails, the user is told and the path never reaches the
                        // presenter.
                        if (!isSuccess) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    showMsg("图片保存失败,请重试");
                                }
                            });
                            return;
                        }
                        // The bitmap is recycled only after a successful save, and before the path
                        // is sent to the presenter.
                        if (null != bi && !bi.isRecycled()) {
                            bi.recycle();
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                //添加图片到列表
                                presenter.addImage(path);
                            }
                        });
                    }
                });
                break;
            case 2:
                // The album result needs both RESULT_OK and an Intent; the selector sends its
                // paths under "select_result", and only the first entry is used.
                if (resultCode != RESULT_OK || null == data) {
                    return;
                }
                List<String> selectResults = data.getStringArrayListExtra("select_result");
                if (StringUtils.isEmpty(selectResults) || StringUtils.isEmpty(selectResults.get(0))) {
                    showMsg("图片读取失败,请重试(路径不存在)");
                    return;
                }
                // A path that no longer points to a file is refused before any background work or
                // progress display starts.
                File file = new File(selectResults.get(0));
                if (!file.exists()) {
                    showMsg("图片读取失败,请重试(文件不存在)");
                    return;
                }
                // The progress indicator is shown before decoding starts; the failure path hides
                // it again inside post.
                setProgressVisible(true);
                //异步保存
                run(new Runnable() {
                    @Override
                    public void run() {
                        //临时获取的图片
                        Bitmap bi = BitmapFactory.decodeFile(file.getAbsolutePath());
                        //保存图片
                        final String path = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                        boolean isSuccess = BitmapFileUtils.saveBitmap(path, bi);
                        if (!isSuccess) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    setProgressVisible(false);
                                    showMsg("图片保存失败,请重试");
                                }
                            });
                            return;
                        }
                        if (null != bi && !bi.isRecycled()) {
                            bi.recycle();
                        }
                        setProgressVisible(false);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                //添加图片到列表
                                presenter.addImage(path);
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once and the key event is consumed, so unsent input is dropped
        // without a prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
