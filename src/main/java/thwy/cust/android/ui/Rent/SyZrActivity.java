/*
 * Runs a form for entering and publishing a shop listing. The form has text fields, a two-level
 * region and area picker, four option lists in bottom-sheet dialogs, and a grid of up to 20
 * photos. The activity is the view side of a presenter pair: it forwards picks, image changes and
 * the submit press to SyPublishPresenter, and implements the label setters and request methods
 * that the presenter can call. loadSyArgs fetches the option data as JSON, fills the four
 * adapters, and fills the parallel qyList and areaLists pair that the picker reads. Photos come
 * from the camera (request code 1) or the album (code 2), are re-saved as timestamped JPEGs, and
 * reach the presenter through addImage. Publishing uses two requests: uploadImage sends the photo
 * files and passes its result to presenter.submitReport, and reportSubmit sends the listing
 * through saveSaleHouse.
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

import app.adapter.JyztAdapter;
import app.adapter.KlrqAdapter;
import app.adapter.SplxAdapter;
import app.adapter.SpptMultiSelectAdapter;
import app.community.CommunityApi;
import app.databinding.ActivitySyspzrBinding;
import app.databinding.DialogJyztBinding;
import app.databinding.DialogSpptBinding;
import app.databinding.PopSelectCameraBinding;
import app.image.adapter.ImageAdapter;
import app.presenter2.SyPublishPresenter;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import callback.RequestCallback;

import com.google.gson.Gson;

import contract.CommercialPublishContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

/**
 * Implements ImageAdapter.OnImageActionListener so that taps in the photo grid reach this
 * activity, and CommercialPublishView so that the presenter can drive the form.
 */
public class SyZrActivity extends BaseActivity implements ImageAdapter
.OnImageActionListener, CommercialPublishContract.CommercialPublishView {

    /**
     * Assigned once in onCreate by setContentView; every other method reads views through it, so
     * none of them may run before onCreate has set it.
     */
    private ActivitySyspzrBinding binding;
    /**
     * The four option adapters are created with the activity as context and live as long as it
     * does; loadSyArgs fills them and each dialog reattaches the same instance, so selections and
     * checked flags survive closing and reopening a dialog.
     */
    private final JyztAdapter jyztAdapter = new JyztAdapter(this);
    private final SplxAdapter splxAdapter = new SplxAdapter(this);
    private final SpptMultiSelectAdapter spptAdapter = new SpptMultiSelectAdapter
            (this);
    private final KlrqAdapter klrqAdapter = new KlrqAdapter(this);
    /**
     * Kept as a field so the three button listeners built in showImageSelectMethodView can dismiss
     * it; each call to that method replaces it with a new dialog.
     */
    private Dialog imageSelectDialog;
    private CommercialPublishContract.CommercialPublishPresenter presenter;
    private ImageAdapter imageAdapter;
    /**
     * Second level of the region picker: entry i holds the areas of qyList entry i, so both lists
     * must keep the same order and length for picker index options1 to mean the same region in
     * each.
     */
    private final ArrayList<List<Area>> areaLists = new ArrayList<>();
    /**
     * Replaced wholesale by loadSyArgs and empty until that request succeeds.
     */
    private List<QyBean> qyList = new ArrayList<>();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_syspzr);
        // The presenter is built only after binding is set, because the view methods it may call
        // from start() read their views through binding.
        presenter = new SyPublishPresenter(this);
        presenter.start();
    }

    @Override public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap
                .title_back_white);
        // setCompoundDrawables draws the drawable within its own bounds, so they are set to a 20dp
        // square first; left at default bounds, the back icon would not appear.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int)
                DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override public void initImageRecyclerView() {
        imageAdapter = new ImageAdapter(this);
        // Caps the grid at 20 photos; with 4 columns that is at most 5 full rows.
        imageAdapter.setMaxImages(20);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rvImage.setLayoutManager(manager);
        binding.rvImage.setHasFixedSize(true);
        binding.rvImage.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the grid moves with its scrolling parent instead of scrolling
        // on its own.
        binding.rvImage.setNestedScrollingEnabled(false);
        binding.rvImage.setAdapter(imageAdapter);
        // Registers this activity for the delete, tap and add events handled by onImageDelClick,
        // onImageClick and onAddImageClick.
        imageAdapter.addListener(this);
    }


    @Override public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });

        // The picker is rebuilt on every tap, so it always reads the current qyList and areaLists
        // rather than the lists as they were when the listener was set.
        binding.llSelectQy.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                OptionsPickerView builder = new
                        OptionsPickerBuilder(SyZrActivity.this, new
                        OnOptionsSelectListener() {

                    @Override public void onOptionsSelect(int options1,
                                                          int options2, int
                                                                  options3,
                                                          View v) {
                        // Both labels start empty so that a missing level adds nothing to fullArea
                        // rather than null text.
                        String qyName = "";
                        String areaName = "";
                        //返回的分别是三个级别的选中位置
                        if (qyList.size() > 0) {
                            qyName = qyList.get(options1)
                                    .getPickerViewText();
                        }
                        // Both checks are needed: areaLists is empty before loading, and a region
                        // may carry an empty area list, in which case options2 has no element to
                        // read.
                        if (areaLists.size() > 0 && areaLists
                                .get(options1).size() > 0) {
                            areaName = areaLists.get(options1).get
                                    (options2).getPickerViewText();
                        }
                        String fullArea = qyName + areaName;
                        // selectArea is read with the same two picker indices as the labels above,
                        // so it is the Area object for the text in fullArea. fullArea joins the
                        // two labels with no separator: region "A" and area "B" give "AB", and a
                        // region with no areas gives just "A" and selects no area.
                        if (areaLists.size() > 0 && areaLists
                                .get(options1).size() > 0) {
                            Area selectArea = areaLists.get(options1).get
                                    (options2);
                            // Only a concrete area is reported to the presenter; the label text is
                            // not set here but through setQyText.
                            presenter.onAreaSelected(selectArea, fullArea);
                        }
                    }
                })
                        .setTitleText("城市选择")


                        .setBgColor(ContextCompat.getColor
                                (SyZrActivity.this,
                                        R.color.white_e6))


                        .setTextColorCenter(0xff000000)


                        .setContentTextSize(14)


                        .setLineSpacingMultiplier(3.0f)


                        .isDialog(true)


                        .setOutSideCancelable(true)


                        .build();
                // The dialog is null-checked before it is restyled; the layout below pins the
                // picker to the bottom edge at full width with no side margins.
                Dialog mDialog = builder.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout
                            .LayoutParams(ViewGroup.LayoutParams
                            .MATCH_PARENT, ViewGroup.LayoutParams
                            .WRAP_CONTENT, Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    builder.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setGravity(Gravity.BOTTOM);
                        // Dims the screen behind the picker to 30 percent.
                        dialogWindow.setDimAmount(0.3f);

                    }
                }


                // Level one is the region list and level two is areaLists; choosing region i shows
                // areaLists.get(i), which is why the two lists are kept in step.
                builder.setPicker(qyList, areaLists);
                builder.show(view);
            }
        });

        binding.llSelectJyzt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Each selector row hides the soft keyboard first so that it does not cover the
                // bottom-anchored dialog.
                DensityUtil.hideSoftInput(SyZrActivity.this);
                showDialogJyzt();

            }
        });
        binding.llSelectSplx.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                DensityUtil.hideSoftInput(SyZrActivity.this);
                showDialogSplx();

            }
        });
        binding.llSelectSppt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                DensityUtil.hideSoftInput(SyZrActivity.this);
                showDialogSppt();

            }
        });
        binding.llSelectKlrq.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                DensityUtil.hideSoftInput(SyZrActivity.this);
                showDialogKlrq();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Sends sixteen trimmed strings in the order the presenter's submit declares them;
                // the four tvSelect labels pass their displayed text, which is whatever the
                // set*Text methods last wrote, not the selected beans.
                presenter.submit(
                        binding.edTitle.getText().toString().trim(),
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
                        binding.edXqms.getText().toString().trim()
                );
            }
        });


    }

    //交易状态dialog
    @Override public void showDialogJyzt() {
        // A new dialog is built on each call while the adapter is shared, so the highlighted row
        // comes from the adapter's stored selected position.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogJyztBinding dialogBinding = DataBindingUtil.inflate
                (LayoutInflater.from(this), R.layout.dialog_jyzt, null, false);
        dialogBinding.listView.setAdapter(jyztAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int pos, long l) {
                jyztAdapter.setSelectedPosition(pos);
                // A row tap records the choice, reports the JyztBean and closes the dialog;
                // Confirm and Cancel below only dismiss, so neither one changes the selection.
                presenter.onStatusSelected((JyztBean) jyztAdapter.getItem
                        (pos));
                dialog.dismiss();
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom and stretches it to full width; getAttributes returns
        // WindowManager.LayoutParams, so the cast back for setAttributes always succeeds.
        dialogWindow.setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes((android.view.WindowManager.LayoutParams)
                layoutParams);
        dialog.show();
    }

    //商铺类型dialog
    @Override public void showDialogSplx() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Reuses the dialog_jyzt layout and binding class; only the adapter and the presenter
        // callback differ from showDialogJyzt.
        DialogJyztBinding dialogBinding = DataBindingUtil.inflate
                (LayoutInflater.from(this), R.layout.dialog_jyzt, null, false);
        dialogBinding.listView.setAdapter(splxAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int pos, long l) {
                splxAdapter.setSelectedPosition(pos);
                // Same single-choice flow as the status dialog: select the row, report the
                // SplxBean, dismiss.
                presenter.onTypeSelected((SplxBean) splxAdapter.getItem(pos));
                dialog.dismiss();
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes((android.view.WindowManager.LayoutParams)
                layoutParams);
        dialog.show();

    }

    //商品配套dialog
    @Override public void showDialogSppt() {
        // Multi-select dialog: row taps only toggle items, and nothing reaches the presenter until
        // Confirm is pressed.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogSpptBinding dialogBinding = DataBindingUtil.inflate
                (LayoutInflater.from(this), R.layout.dialog_sppt, null, false);
        dialogBinding.listView.setAdapter(spptAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int pos, long l) {
                ((SpptBean) spptAdapter.getItem(pos)).setChecked(!((SpptBean)
                        spptAdapter.getItem(pos)).isChecked());
                // The bean's checked flag has just been flipped on the shared adapter item; the
                // adapter's toggleChecked is then called for the same position.
                spptAdapter.toggleChecked(pos);
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses without reverting anything, so flags toggled while the dialog
                // was open remain on the adapter's items and show again the next time it opens.
                dialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm hands the adapter's checked items to the presenter and then closes the
                // dialog.
                presenter.onBrandListLoaded(spptAdapter.getCheckedItems());
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes((android.view.WindowManager.LayoutParams)
                layoutParams);
        dialog.show();
    }

    @Override public void showDialogKlrq() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Uses the dialog_sppt layout and the same multi-select flow as showDialogSppt, with
        // klrqAdapter and onDateListLoaded in place of the brand adapter and callback.
        DialogSpptBinding dialogBinding = DataBindingUtil.inflate
                (LayoutInflater.from(this), R.layout.dialog_sppt, null, false);
        dialogBinding.listView.setAdapter(klrqAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view
                    , int pos, long l) {
                ((KlrqBean) klrqAdapter.getItem(pos)).setChecked(!((KlrqBean)
                        klrqAdapter.getItem(pos)).isChecked());
                klrqAdapter.toggleItem(pos);
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only Confirm reports the checked dates; Cancel leaves the toggled flags on the
                // items without reporting them.
                presenter.onDateListLoaded(klrqAdapter.getCheckedItems());
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes((android.view.WindowManager.LayoutParams)
                layoutParams);
        dialog.show();

    }

    @Override public void setQyText(String text) {
        // These setters write the labels that the submit listener later reads back as strings, so
        // the text shown here is the text that gets submitted.
        binding.tvSelectQy.setText(text);
    }

    @Override public void setJyztText(String text) {
        binding.tvSelectJyzt.setText(text);
    }

    @Override public void setSplxText(String text) {
        binding.tvSelectSplx.setText(text);
    }

    @Override public void setSpptText(String text) {
        binding.tvSelectSppt.setText(text);
    }

    @Override public void setKlrqText(String text) {
        binding.tvSelectKlrq.setText(text);
    }

    @Override public void setImageList(List<String> images) {
        // The grid only displays the path list it is given here.
        imageAdapter.setImages(images);
    }

    @Override public void uploadImage(List<String> filesList) {
        // First of the two publishing requests: it uploads the local files and, on success, hands
        // the response text to presenter.submitReport; on a false result the same text is shown as
        // the message.
        addRequest(new CommunityApi().uploadHouseFiles(filesList), new
                RequestCallback() {
                    @Override protected void onData(boolean success, Object
                            object) {
                        super.onData(success, object);
                        if (success) {
                            presenter.submitReport(object.toString());
                        } else {
                            showMsg(object.toString());
                        }
                    }

                    @Override protected void onFailure(Throwable throwable,
                                                       boolean http, String
                                                               msg) {
                        showMsg(msg);
                    }

                    @Override protected void onStart() {
                        setProgressVisible(true);
                        // Disabling submit while the upload runs stops a second press from
                        // starting a parallel request; onFinish turns it back on whether the
                        // request succeeded or failed.
                        binding.tvSubmit.setEnabled(false);
                    }

                    @Override protected void onFinish() {
                        setProgressVisible(false);
                        binding.tvSubmit.setEnabled(true);
                    }
                });
    }


    /**
     * Receives nineteen strings and passes all of them positionally to saveSaleHouse.
     */
    @Override public void reportSubmit(String title, String broker, String
            area, String address, String deposit, String repair, String
                                               floor, String status, String
                                               type, String brand, String
                                               time, String price, String
                                               contact, String phone, String
                                               otherInfo, String upStr, String
                                               regionId, String areaId, String
                                               userId) {
        // The call takes 25 arguments: the first thirteen parameters, then six empty strings, then
        // phone, otherInfo, upStr and the three ids; moving any argument shifts every later field.
        addRequest(new CommunityApi().saveSaleHouse(title, broker, area,
                address, deposit, repair, floor, status, type, brand, time,
                price, contact, "", "", "", "", "", "", phone, otherInfo, upStr,
                regionId, areaId, userId), new RequestCallback() {
            @Override protected void onData(boolean success, Object object) {
                super.onData(success, object);
                if (success) {
                    showMsg(object.toString());
                    // Only a successful save closes the screen; a failed save leaves the form
                    // filled so it can be sent again.
                    finish();
                } else {
                    showMsg(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean http,
                                     String msg) {
                showMsg(msg);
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


    @Override public void loadSyArgs() {
        // Loads all option data in one request; the four dialogs and the region picker have
        // nothing to show until it succeeds.
        addRequest(new CommunityApi().getSaleArgs(), new RequestCallback() {
            @Override protected void onData(boolean success, Object object) {
                super.onData(success, object);
                if (success) {
                    // Gson parses the response string into RentArgsBean, so the JSON field names
                    // must match that bean.
                    RentArgsBean args = new Gson().fromJson(object.toString(),
                            RentArgsBean.class);
                    jyztAdapter.setJyztList(args.getJyzt());
                    splxAdapter.setItems(args.getSplx());
                    spptAdapter.setItems(args.getSppt());
                    klrqAdapter.setKlrqList(args.getKlrq());
                    // The loop below appends each region's areas in qyList order, which gives the
                    // index pairing that the region picker relies on.
                    qyList = args.getQy();
                    for (int i = 0; i < qyList.size(); i++) {
                        areaLists.add(qyList.get(i).getAreas());
                    }
                } else {
                    showMsg(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean http, String
                    msg) {
                showMsg(msg);
            }

            @Override protected void onStart() {
                setProgressVisible(true);
            }

            @Override protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Builds a new bottom sheet on each call, offering the camera or the album.
     */
    @Override public void showImageSelectMethodView() {
        imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding popBinding =
                DataBindingUtil.inflate
                        (LayoutInflater.from(this), R.layout
                                .pop_select_camera, null, false);
        popBinding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                imageSelectDialog.dismiss();
                // Request code 1 means camera and 2 means album; onActivityResult switches on
                // these same values, so they must stay in step.
                presenter.onCameraRequested(1);
            }
        });
        popBinding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                imageSelectDialog.dismiss();
                presenter.onAlbumRequested(2);
            }
        });

        popBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });
        imageSelectDialog.setContentView(popBinding.getRoot());
        Window dialogWindow = imageSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes((android.view.WindowManager.LayoutParams)
                layoutParams);
        //弹出dialog
        imageSelectDialog.show();
    }

    /**
     * Explains a missing permission and offers to open the app's settings page or dismiss.
     */
    @Override public void showPermissionMsgView(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        // Not cancelable, so the user must choose one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Opens the system details page for this app, chosen by a package: URI built from
                // the package name, where the permission can be granted.
                Intent intent = new Intent(Settings
                        .ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(),
                        null));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener
                () {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override public void toCameraView(int requestCode) {
        // From Android M on, runtime permissions apply: storage is checked before camera, only the
        // first missing one is reported, and the camera starts only when both are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于房屋照片存储");
            } else if (checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于房屋拍照");
            } else {
                Intent intent = new Intent(MediaStore
                        .ACTION_IMAGE_CAPTURE);
                // The capture always targets the same image.jpg, so each shot overwrites the last
                // one; onActivityResult reads that fixed path back for request code 1.
                File file = new File(AppConfig.getImageDir(), "image.jpg");
                // On these versions the file is shared as a FileProvider content URI, because
                // newer Android rejects file URIs passed to another app.
                Uri fileUri = FileProvider.getUriForFile(this,
                        getFileProviderName(this), file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, requestCode);
            }
        } else {
            // Below M there are no runtime checks, so the camera starts directly with a plain file
            // URI.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(AppConfig.getImageDir(), "image.jpg");
            // 为拍摄的图片指定一个存储的路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, requestCode);
        }
    }

    @Override public void toSelectView(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于报事照片访问");
            } else {
                // Opens the album picker for exactly one image with its built-in camera tile
                // hidden; the chosen path comes back in the list read by onActivityResult.
                MultiImageSelector.create()
                        .showCamera(false)
                        .count(1)
                        .single().start(this, requestCode);
            }
        } else {
            MultiImageSelector.create()
                    .showCamera(false)
                    .count(1)
                    .single().start(this, requestCode);
        }

    }

    /**
     * All messages from this screen and its presenter appear as toasts.
     */
    @Override public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override public void exit() {
        finish();
    }

    /**
     * Removal is delegated to the presenter, keyed by the image path.
     */
    @Override public void onImageDelClick(String img) {
        presenter.removeImage(img);
    }

    @Override public void onImageClick(String img) {

    }

    @Override public void onAddImageClick() {
        presenter.pickImage();
    }

    /**
     * 处理结果
     */
    @Override protected void onActivityResult(int requestCode, int
            resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is a camera shot written to the fixed image.jpg and code 2 is an album
        // pick; any other code is ignored.
        switch (requestCode) {
            case 1:
                // A cancelled capture returns early, and any earlier image.jpg is left in place
                // but not used.
                if (resultCode != RESULT_OK) return;
                run(new Runnable() {
                    @Override public void run() {
                        // The shot is decoded, rotated by the degree read from the file so that it
                        // stands upright, then saved under a new name so that the next capture can
                        // reuse image.jpg.
                        Bitmap tempBitmap = BitmapFactory.decodeFile(
                                AppConfig.getImageDir() + File.separator +
                                        "image.jpg");
                        Bitmap bitmap = BitmapUtils.rotateBitmap(BitmapUtils
                                .readPictureDegree(AppConfig.getImageDir() +
                                                File.separator + "image.jpg"),
                                tempBitmap);
                        // The name is a 14-digit timestamp from the yyyyMMddHHmmss pattern plus 5
                        // random digits, so 19 digits before ".jpg"; the random part makes a clash
                        // between two saves in the same second unlikely.
                        final String path = AppConfig.getImageSavePath() +
                                DateUtils.getNowTime("yyyyMMddHHmmss") +
                                DateUtils
                                        .randomNumber(5) + ".jpg";
                        // If the save fails, the message goes out through post and the path is
                        // never given to the presenter.
                        if (!BitmapFileUtils.saveBitmap(path, bitmap)) {
                            post(new Runnable() {
                                @Override public void run() {
                                    showMsg("图片保存失败,请重试");
                                }
                            });
                            return;
                        }
                        // The bitmap is recycled only after it has been written; the presenter
                        // receives the saved path, not the bitmap.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }

                        // The presenter call is wrapped in post, like the other UI calls made
                        // inside this runnable.
                        post(new Runnable() {
                            @Override public void run() {
                                presenter.addImage(path);
                            }
                        });
                    }
                });
                break;
            case 2:
                if (resultCode != RESULT_OK) return;
                // An album result needs data carrying the selection list; each check below stops
                // with a message that tells a missing path apart from a missing file.
                if (data == null) return;
                // 获取返回的图片列表
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (StringUtils.isEmpty(paths)) {
                    showMsg("图片读取失败,请重试(路径不存在)");
                    return;
                }
                // Only the first path is used, matching the single-image mode set in toSelectView.
                if (StringUtils.isEmpty(paths.get(0))) {
                    showMsg("图片读取失败,请重试(路径不存在)");
                    return;
                }

                final File file = new File(paths.get(0));
                if (!file.exists()) {
                    showMsg("图片读取失败,请重试(文件不存在)");
                    return;
                }
                // The progress indicator is shown before the copy starts; both the failure branch
                // and the success path turn it off again.
                setProgressVisible(true);
                run(new Runnable() {
                    @Override public void run() {
                        // The picked image is decoded and re-saved without rotation, so the
                        // presenter always receives the path of a copy, not the album original.
                        Bitmap tempBitmap = BitmapFactory.decodeFile(file
                                .getAbsolutePath());
                        // Album copies go under AppConfig.getImageDir(), while camera images go
                        // under AppConfig.getImageSavePath(). The naming is the same 14+5 digit
                        // pattern.
                        final String path = AppConfig.getImageDir() +
                                DateUtils.getNowTime("yyyyMMddHHmmss") +
                                DateUtils
                                        .randomNumber(5) + ".jpg";
                        if (!BitmapFileUtils.saveBitmap(path, tempBitmap)) {
                            post(new Runnable() {
                                @Override public void run() {
                                    setProgressVisible(false);
                                    showMsg("图片保存失败,请重试");
                                }
                            });
                            return;
                        }

                        if (tempBitmap != null && !tempBitmap
                                .isRecycled()) {
                            tempBitmap.recycle();
                        }
                        setProgressVisible(false);
                        post(new Runnable() {
                            @Override public void run() {

                                presenter.addImage(path);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * The back key finishes this screen directly and reports the event as handled, so the default
     * back handling never runs.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
                KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
