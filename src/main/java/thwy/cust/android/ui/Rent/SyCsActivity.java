/*
 * Runs a form screen for publishing a shop listing. It loads the option lists from the server,
 * lets the user attach photos from the camera or album, and sends the form in two requests: one
 * uploads the images, the next saves the listing. The activity does no validation or state
 * handling of its own. It forwards each choice to the RentPublishPresenter made in onCreate and
 * shows whatever text and images come back through the set*Text and setImageList methods. The
 * pickers and option dialogs show content only after loadSySpArgs has filled qyList, areaLists and
 * the four adapters.
 */
package thwy.cust.android.ui.Rent;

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
import android.widget.FrameLayout;

import app.adapter.JyztAdapter;
import app.adapter.KlrqAdapter;
import app.adapter.SplxAdapter;
import app.adapter.SpptMultiSelectAdapter;
import app.community.CommunityApi;
import app.databinding.DialogJyztBinding;
import app.databinding.DialogSpptBinding;
import app.databinding.PopSelectCameraBinding;
import app.databinding.SysPcsBinding;
import app.image.adapter.ImageAdapter;
import app.presenter2.RentPublishPresenter;

import callback.RequestCallback;

import com.google.gson.Gson;

import contract.ShopPublishContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import me.nereo.multi_image_selector.MultiImageSelector;


import util.BitmapFileUtils;
import util.BitmapUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.KlrqBean;
import thwy.cust.android.bean.Rent.QyBean;
import thwy.cust.android.bean.Rent.RentArgsBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SpptBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class SyCsActivity extends BaseActivity implements ImageAdapter.OnImageActionListener,
        ShopPublishContract.ShopPublishView {
    /**
     * Assigned in onCreate by setContentView. Every view access in this class goes through it, so
     * it must exist before any presenter callback touches the layout.
     */
    private SysPcsBinding binding;
    private ShopPublishContract.ShopPublishPresenter presenter;
    private ImageAdapter imageAdapter;
    /**
     * Kept as a field so the click listeners made inside showImageSelectMethodView can dismiss it.
     * Each call to that method replaces it with a new dialog.
     */
    private Dialog cameraDialog;
    /**
     * The four option adapters are created once with the activity and filled by loadSySpArgs. A
     * new Dialog is built on every opening but reuses the same adapter, so selections and checked
     * flags carry over between openings.
     */
    private final JyztAdapter jyztAdapter = new JyztAdapter(this);
    private final SplxAdapter splxAdapter = new SplxAdapter(this);
    private final SpptMultiSelectAdapter spptAdapter = new SpptMultiSelectAdapter(this);
    private final KlrqAdapter klrqAdapter = new KlrqAdapter(this);
    /**
     * Empty until loadSySpArgs replaces it with the server's list. Until then the region picker
     * opens with nothing to choose.
     */
    private List<QyBean> qyList = new ArrayList<>();
    /**
     * Parallel to qyList: index i holds the areas of qyList entry i. This is the shape the
     * two-level picker needs, where the second column depends on the first column's position.
     */
    private final ArrayList<List<Area>> areaLists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syspcs);
        // The presenter is created only after binding is set, so view methods it triggers from
        // start() can safely write into the layout.
        presenter = new RentPublishPresenter(this);
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws the drawable inside its own bounds, so the bounds must be set
        // first or the icon will not show. 20dp is converted to pixels for the screen density, for
        // example 60px at a density of 3.0.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F),
                (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initImageRecyclerView() {
        imageAdapter = new ImageAdapter(this);
        // Caps the grid at 20 images. The adapter's add-image cell, which leads to
        // onAddImageClick, is how new images are requested.
        imageAdapter.setMaxImages(20);
        // The grid shows four columns, so 20 images fill five rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvImage.setLayoutManager(layoutManager);
        binding.rvImage.setHasFixedSize(true);
        binding.rvImage.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        binding.rvImage.setNestedScrollingEnabled(false);
        binding.rvImage.setAdapter(imageAdapter);
        // Registers this activity for the adapter's image click, delete and add callbacks, which
        // pass the actions on to the presenter.
        imageAdapter.addListener(this);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { finish(); }
        });
        //选择区域
        binding.llSelectQy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh two-level picker on every tap. The first column indexes qyList
                // and the second indexes areaLists at that position.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(SyCsActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Joins the picked region's text and the picked area's text with no
                        // separator. For example, region "A" with area "B" gives "AB". When the
                        // lists are empty, that part of the string is left empty instead of being
                        // indexed.
                        String cityAreaText = (qyList.size() > 0 ? qyList.get(options1).getPickerViewText() : "") + (areaLists.size() > 0 && areaLists.get(options1).size() > 0 ? areaLists.get(options1).get(option2).getPickerViewText() : "");
                        // The presenter is notified only when the chosen region has at least one
                        // area. Picking a region with no areas changes nothing.
                        if (areaLists.size() > 0 && areaLists.get(options1).size() > 0) {
                            presenter.onAreaSelected(areaLists.get(options1).get(option2), cityAreaText);
                        }
                    }
                })
                        .setTitleText("城市选择")
                        .setBgColor(ContextCompat.getColor(SyCsActivity.this, R.color.white_e6))
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(14)
                        .setLineSpacingMultiplier(3.0F)
                        .isDialog(true)
                        .setOutSideCancelable(true)
                        .build();


                //获取pvOptions的内容布局的view
                Dialog mDialog = pvOptions.getDialog();
                // The picker was built with isDialog(true), so it has a dialog whose container is
                // stretched to full width with no side margins. Its window is then moved to the
                // bottom of the screen with a light dim behind it.
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvOptions.getDialogContainerLayout().setLayoutParams(params);
                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        dialogWindow.setDimAmount(0.3f);
                    }
                }
                // The data is attached after the dialog layout is adjusted and before show. The
                // second list's outer index must line up with the first list, which is how
                // loadSySpArgs builds areaLists.
                pvOptions.setPicker(qyList, areaLists);
                pvOptions.show(view);
            }
        });
        binding.llSelectJyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first so that it does not cover the bottom sheet.
                // The same step comes before each of the option dialogs below.
                DensityUtil.hideSoftInput(SyCsActivity.this);
                showDialogJyzt();
            }
        });
        //选择商铺类型
        binding.llSelectSplx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(SyCsActivity.this);
                showDialogSplx();
            }
        });
        //选择商铺配套
        binding.llSelectSppt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(SyCsActivity.this);
                showDialogSppt();
            }
        });
        binding.llSelectKlrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(SyCsActivity.this);
                showDialogKlrq();
            }
        });
        //提交数据
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes sixteen trimmed strings in the exact order of presenter.submit's
                // parameters, so adding or moving a field means changing both sides. The tvSelect*
                // values are the texts written by the set*Text methods, not the selected beans.
                presenter.submit(binding.edTitle.getText().toString().trim(),
                        binding.edCommName.getText().toString().trim(),
                        binding.tvSelectQy.getText().toString().trim(),
                        binding.edAddress.getText().toString().trim(),
                        binding.edMj.getText().toString().trim(),
                        binding.edCg.getText().toString().trim(),
                        binding.edFloor.getText().toString().trim(),
                        binding.tvSelectJyzt.getText().toString().trim(),
                        binding.tvSelectSplx.getText().toString().trim(),
                        binding.edJyhy.getText().toString().trim(),
                        binding.tvSelectSppt.getText().toString().trim(),
                        binding.tvSelectKlrq.getText().toString().trim(),
                        binding.edPrice.getText().toString().trim(),
                        binding.edLxr.getText().toString().trim(),
                        binding.edPhone.getText().toString().trim(),
                        binding.edXqms.getText().toString().trim());
            }
        });
    }

    @Override
    public void showDialogJyzt() {
        // A new bottom-sheet dialog is made on each call, but the selection highlight lives in the
        // shared jyztAdapter, so it survives a reopen.
        final Dialog dialog = new Dialog(SyCsActivity.this, R.style.ActionSheetDialogStyle);
        DialogJyztBinding jyztBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_jyzt, null, false);
        jyztBinding.listView.setAdapter(jyztAdapter);
        jyztBinding.listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
                // One tap is the whole choice: the adapter marks the row, the presenter receives
                // the bean, and the dialog closes. This is why Confirm below only dismisses.
                jyztAdapter.setSelectedPosition(position);
                presenter.onStatusSelected((JyztBean) jyztAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        jyztBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        jyztBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(jyztBinding.getRoot());
        Window window = dialog.getWindow();
        // The window is pinned to the bottom and widened to MATCH_PARENT through its attributes.
        // The same four steps appear in each sheet dialog in this class.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showDialogSplx() {
        final Dialog dialog = new Dialog(SyCsActivity.this, R.style.ActionSheetDialogStyle);
        // This reuses the dialog_jyzt layout and its binding class with a different adapter. Both
        // single-choice dialogs therefore need the same view ids: listView, tvCancel and
        // tvConfirm.
        DialogJyztBinding splxBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_jyzt, null, false);
        splxBinding.listView.setAdapter(splxAdapter);
        splxBinding.listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
                splxAdapter.setSelectedPosition(position);
                presenter.onTypeSelected((SplxBean) splxAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        splxBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        splxBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(splxBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showDialogSppt() {
        final Dialog dialog = new Dialog(SyCsActivity.this, R.style.ActionSheetDialogStyle);
        DialogSpptBinding spptBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sppt, null, false);
        spptBinding.listView.setAdapter(spptAdapter);
        spptBinding.listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
                ((SpptBean) spptAdapter.getItem(position)).setChecked(!((SpptBean) spptAdapter.getItem(position)).isChecked());
                spptAdapter.toggleChecked(position);
            }
        });
        spptBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog. Flags toggled while it was open stay on the
                // shared beans and are seen the next time it opens.
                dialog.dismiss();
            }
        });
        spptBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the adapter's currently checked items to the presenter and then closes the
                // dialog.
                presenter.onBrandListLoaded(spptAdapter.getCheckedItems());
                dialog.dismiss();
            }
        });
        dialog.setContentView(spptBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showDialogKlrq() {
        final Dialog dialog = new Dialog(SyCsActivity.this, R.style.ActionSheetDialogStyle);
        // This reuses the dialog_sppt layout and binding for a second multiple-choice list. It
        // follows the same toggle-then-confirm pattern as showDialogSppt, but uses klrqAdapter and
        // its own toggle and delivery calls.
        DialogSpptBinding klrqBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sppt, null, false);
        klrqBinding.listView.setAdapter(klrqAdapter);
        klrqBinding.listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
                ((KlrqBean) klrqAdapter.getItem(position)).setChecked(!((KlrqBean) klrqAdapter.getItem(position)).isChecked());
                klrqAdapter.toggleItem(position);
            }
        });
        klrqBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        klrqBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked items reach the presenter only through Confirm, as in the dialog
                // above.
                presenter.onDateListLoaded(klrqAdapter.getCheckedItems());
                dialog.dismiss();
            }
        });
        dialog.setContentView(klrqBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void setQyText(String qy) {
        binding.tvSelectQy.setText(qy);
    }

    @Override
    public void setJyztText(String jyzt) {
        binding.tvSelectJyzt.setText(jyzt);
    }

    @Override
    public void setSplxText(String splx) {
        binding.tvSelectSplx.setText(splx);
    }

    @Override
    public void setSpptText(String sppt) {
        binding.tvSelectSppt.setText(sppt);
    }

    @Override
    public void setKlrqText(String klrq) {
        binding.tvSelectKlrq.setText(klrq);
    }

    @Override
    public void setImageList(List<String> images) {
        // The adapter redraws from the list the presenter supplies. Add and delete go through the
        // presenter rather than being applied to the adapter here.
        imageAdapter.setImages(images);
    }

    @Override
    public void uploadImage(List<String> reportImages) {
        // First of the two submit requests. It uploads the local image paths, and on success the
        // server's reply text is handed to presenter.submitReport, which continues the submission.
        addRequest(new CommunityApi().uploadHouseFiles(reportImages)
                , new RequestCallback() {
                    @Override
                    protected void onData(boolean isSuccess, Object data) {
                        super.onData(isSuccess, data);
                        if (isSuccess) {
                            presenter.submitReport(data.toString());
                        } else {
                            // When the request completes but isSuccess is false, the reply text
                            // itself is shown as the error message.
                            showMsg(data.toString());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError, String message) {
                        showMsg(message);
                    }

                    // The progress indicator and the disabled submit button are set in
                    // onRequestStart and reversed in onFinish. Submit can be pressed again once
                    // this request ends.
                    @Override
                    protected void onRequestStart() {
                        setProgressVisible(true);
                        binding.tvSubmit.setEnabled(false);
                    }

                    @Override
                    protected void onFinish() {
                        setProgressVisible(false);
                        binding.tvSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    public void reportSubmit(String title,
                             String lymd,
                             String louyu,
                             String dz,
                             String mj,
                             String cg,
                             String lc,
                             String jylb,
                             String jyzt,
                             String spqy,
                             String sphy,
                             String splx,
                             String klrq,
                             String summary,
                             String images,
                             String name,
                             String phone,
                             String userId,
                             String custId) {
        // Final save request. Six empty strings are passed in the fixed positions between klrq and
        // summary, so the argument order must match saveSaleHouse exactly.
        addRequest(new CommunityApi().saveSaleHouse(title, lymd, louyu, dz, mj, cg, lc, jylb, jyzt, spqy, sphy, splx, klrq, "", "", "", "", "", "", summary, images, name, phone, userId, custId), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {
                    // On success the server's message is shown and the screen closes. On a
                    // reported failure the form stays open with its contents intact, so the user
                    // can resubmit.
                    showMsg(data.toString());
                    finish();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
                // The same submit-button lock as in uploadImage covers this second request, so one
                // publish cannot be sent twice while it is in flight.
                binding.tvSubmit.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.tvSubmit.setEnabled(true);
            }
        });
    }

    @Override
    public void loadSySpArgs() {
        addRequest(new CommunityApi().getSaleSpecialArgs(), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {
                    // The reply is parsed into RentArgsBean, and its lists feed the four dialog
                    // adapters and the region picker. A parse failure would throw here instead of
                    // reaching onFailure.
                    RentArgsBean rentArgsBean = new Gson().fromJson(data.toString(), RentArgsBean.class);
                    jyztAdapter.setJyztList(rentArgsBean.getJyzt());
                    splxAdapter.setItems(rentArgsBean.getSplx());
                    spptAdapter.setItems(rentArgsBean.getSppt());
                    klrqAdapter.setKlrqList(rentArgsBean.getKlrq());
                    // qyList is replaced, and then each region's area list is appended to
                    // areaLists in the same order, keeping index i of both lists in step.
                    qyList = rentArgsBean.getQy();
                    for (int i = 0; i < qyList.size(); i++) {
                        areaLists.add(qyList.get(i).getAreas());
                    }
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onRequestStart() {
                // Only the progress indicator is toggled while the options load. The submit button
                // stays enabled.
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
        cameraDialog = new Dialog(SyCsActivity.this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding cameraBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);
        cameraBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraDialog.dismiss();
                // Request code 1 marks a camera capture and 2 marks an album pick. These are the
                // two values onActivityResult switches on.
                presenter.onCameraRequested(1);
            }
        });
        cameraBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraDialog.dismiss();
                presenter.onAlbumRequested(2);
            }
        });
        cameraBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraDialog.dismiss();
            }
        });
        cameraDialog.setContentView(cameraBinding.getRoot());
        Window window = cameraDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        cameraDialog.show();
    }

    @Override
    public void showPermissionMsgView(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        // The dialog cannot be dismissed by tapping outside it or by pressing back, so the user
        // must choose one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the system details screen for this app's own package, where the
                        // user can grant the missing permission by hand. The activity does not ask
                        // for the permission itself.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void toCameraView(int requestCode) {
        // On Android 6.0 and later, storage and then camera permission are checked in turn. The
        // first one missing shows the settings prompt and returns without starting the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /**检查访问设备存储内容的权限*/
            int writerPermissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writerPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于房屋照片存储");
                return;
            }
            /**检查使用相机权限*/
            int cameraPermissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
            if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于房屋拍照");
                return;
            }
            // 调用系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Every capture goes to the same file name, image.jpg, in the camera directory,
            // overwriting the last one. onActivityResult case 1 reads back this exact path.
            File tempFile = new File(AppConfig.getCameraDir(), "image.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, getFileProviderName(this), tempFile));
            startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(AppConfig.getCameraDir(), "image.jpg")));
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void toSelectView(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /**检查访问设备存储内容的权限*/
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于房屋照片存储");
            } else {
                // The selector opens in single mode with a count of 1 and no camera tile. Its
                // result comes back in the "select_result" list read by case 2.
                MultiImageSelector.create().showCamera(false).count(1).single().start(this, requestCode);
            }
        } else {
            MultiImageSelector.create().showCamera(false).count(1).single().start(this, requestCode);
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
        // The adapter is not changed here. The presenter decides on the removal and pushes the new
        // list back through setImageList.
        presenter.removeImage(image);
    }

    @Override
    public void onAddImageClick() {
        // The presenter decides what happens next, such as opening showImageSelectMethodView.
        presenter.pickImage();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch uses the request codes set in showImageSelectMethodView: 1 for the camera and
        // 2 for the album. Any other code is ignored.
        switch (requestCode) {
            default:
                break;
            case 1:
                // A cancelled capture returns early, so the image.jpg left from a previous capture
                // is never read.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Decoding, rotating and saving run inside run(). Changes to the image list go
                // back through post, as the comment below says, so the presenter is only touched
                // there.
                run(new Runnable() {
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.getCameraDir() + File.separator + "image.jpg");
                        // The degree read by readPictureDegree from the captured file is used to
                        // rotate the bitmap, so the saved copy shows upright.
                        Bitmap bitmap_rotation = BitmapUtils.rotateBitmap(
                                BitmapUtils.readPictureDegree(AppConfig.getCameraDir() + File.separator + "image.jpg"), bitmap);
                        // The new name is the image directory, then the 14-character
                        // yyyyMMddHHmmss timestamp, then 5 random characters, then ".jpg", which
                        // is 19 characters before the extension. The random part keeps two saves
                        // made within the same second from colliding.
                        final String imagePath = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.getRandomString(5) + ".jpg";
                        // If the save fails, only an error toast is posted and the presenter never
                        // receives a path.
                        if (!BitmapFileUtils.saveBitmap(imagePath, bitmap_rotation)) {
                            post(new Runnable() {
                                public void run() {
                                    showMsg("图片保存失败,请重试");
                                }
                            });
                            return;
                        }
                        // The rotated bitmap is recycled after it is written to disk, freeing its
                        // pixel memory before the path is passed on.
                        if (bitmap_rotation != null && !bitmap_rotation.isRecycled()) {
                            bitmap_rotation.recycle();
                        }
                        // 把图片的绝对路径通过在主UI线程中对图片列表进行操作
                        post(new Runnable() {
                            public void run() {
                                presenter.addImage(imagePath);
                            }
                        });
                    }
                });
                break;
            case 2:
                // Both RESULT_OK and a non-null data Intent are required. Otherwise the switch
                // just breaks without a message.
                if (resultCode == RESULT_OK && data != null) {
                    final List<String> images = data.getStringArrayListExtra("select_result");
                    // The selector returns a list. If it is empty or its first path is empty, a
                    // message is shown, and only the first entry is used because single mode was
                    // requested.
                    if (StringUtils.isEmpty(images) || StringUtils.isEmpty(images.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    // The path is checked on disk before any background work starts, so a missing
                    // file gets its own message.
                    final File file = new File(images.get(0));
                    if (!file.exists()) {
                        showMsg("图片读取失败,请重试(文件不存在)");
                        return;
                    }
                    // The progress indicator is shown on this thread before the background copy
                    // and is hidden on both the failure path and the success path inside run.
                    setProgressVisible(true);
                    run(new Runnable() {
                        public void run() {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // Album picks are saved into AppConfig.getImageDir(), while camera
                            // captures use AppConfig.getImageDir(). Both use the same timestamp
                            // plus random name pattern.
                            final String imagePath = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.getRandomString(5) + ".jpg";
                            // The picked image is decoded and written again under a new name in
                            // the app's image directory. The presenter therefore holds a copy the
                            // app owns instead of the album file.
                            if (!BitmapFileUtils.saveBitmap(imagePath, bitmap)) {
                                post(new Runnable() {
                                    public void run() {
                                        setProgressVisible(false);
                                        showMsg("图片保存失败,请重试");
                                    }
                                });
                                return;
                            }
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            // On success the indicator is hidden before the new path is posted to
                            // the presenter.
                            setProgressVisible(false);
                            // 把图片的绝对路径通过在主UI线程中对图片列表进行操作
                            post(new Runnable() {
                                public void run() {
                                    presenter.addImage(imagePath);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on its key-down event by closing the screen at once, and returning true
        // stops the event from reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
