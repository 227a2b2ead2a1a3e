/*
 * Drives a form screen for publishing a shop listing, as the view side of ShopPublishContract:
 * onCreate builds a ShopPublishPresenter around this activity, and that presenter receives every
 * user choice and calls back the View2 methods here. loadSySpArgs fetches option sets from
 * CommunityApi and fills four list adapters plus the two-level area lists, so the pickers and
 * dialogs only have entries after that request succeeds. Submitting sends the trimmed field texts
 * to presenter.validateAndUpload, then uploadImage sends the photos and passes the upload result
 * to presenter.submit, and reportSubmit finally saves the listing and closes the screen. Photos
 * come from the camera (request code 1) or the gallery (request code 2); onActivityResult re-saves
 * each one and hands its path to presenter.addImage.
 */
package thwy.cust.android.ui.Rent;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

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

import app.adapter.JyztAdapter;
import app.adapter.KlrqAdapter;
import app.adapter.SplxAdapter;
import app.adapter.SpptMultiSelectAdapter;

import app.databinding.ActivitySyspczBinding;
import app.databinding.DialogJyztBinding;
import app.databinding.DialogSpptBinding;
import app.databinding.PopSelectCameraBinding;

import me.nereo.multi_image_selector.MultiImageSelector;

import app.presenter2.ShopPublishPresenter;

import contract.ShopPublishContract;


import util.BitmapFileUtils;
import util.BitmapUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import app.community.CommunityApi;

import callback.RequestCallback;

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
 * Also acts as the image grid's listener, so add and delete taps in the grid reach the presenter
 * through onAddImageClick and onImageDelClick.
 */
public class SyCzActivity extends BaseActivity implements ImageAdapter.OnImageActionListener, ShopPublishContract.View2 {
    private ActivitySyspczBinding binding;
    private ImageAdapter imageAdapter;
    /**
     * The four option adapters are created once per activity and reused by every opening of their
     * dialog, so selection and checked state persist between openings; loadSySpArgs fills their
     * items.
     */
    private final JyztAdapter jyztAdapter = new JyztAdapter(this);
    private final SplxAdapter splxAdapter = new SplxAdapter(this);
    private final SpptMultiSelectAdapter spptAdapter = new SpptMultiSelectAdapter(this);
    private final KlrqAdapter klrqAdapter = new KlrqAdapter(this);
    /**
     * Kept as a field so the sheet's own click handlers can dismiss it; each call to
     * showImageSelectMethodView replaces it.
     */
    private Dialog imageSelectDialog;
    /**
     * Created in onCreate; every user action and every network result is routed through it.
     */
    private ShopPublishContract.Presenter presenter;

    /**
     * Top level of the area picker; loadSySpArgs replaces the whole list with the server's list.
     */
    private List<QyBean> qyList = new ArrayList<>();

    /**
     * Second level of the area picker: entry i holds the areas of qyList entry i, because
     * loadSySpArgs appends them in the same loop order. Each successful load appends without
     * clearing.
     */
    private final ArrayList<List<Area>> areaLists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initStatusBar(false);
        // The binding is assigned before the presenter exists, because most View2 callbacks below
        // read it and init may reach them straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syspcz);
        presenter= new ShopPublishPresenter(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        // setCompoundDrawables draws only within the drawable's bounds, so the 20dp by 20dp bounds
        // must be set first or the back icon will not show at a usable size.
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public void initImageRecyclerView() {
        imageAdapter = new ImageAdapter(this);
        // At most 20 images, laid out four per row, so a full set fills five rows.
        imageAdapter.setMaxImages(20);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvImage.setLayoutManager(gridLayoutManager);
        // The grid's own size does not change when its items change, which lets RecyclerView skip
        // relayout of the parent on each update.
        binding.rvImage.setHasFixedSize(true);
        binding.rvImage.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the grid does not scroll by itself and moves along
        // with the surrounding page.
        binding.rvImage.setNestedScrollingEnabled(false);
        binding.rvImage.setAdapter(imageAdapter);
        imageAdapter.addListener(this);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llSelectQy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new two-level picker on each tap, using whatever qyList and areaLists
                // hold at that moment; before loadSySpArgs succeeds both are empty.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(SyCzActivity.this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                                //返回的分别是三个级别的选中位置
                                String areaName = (qyList.size() > 0 ? qyList.get(options1).getPickerViewText() : "")
                                        + (areaLists.size() > 0 && areaLists.get(options1).size() > 0 ? areaLists.get(options1).get(option2).getPickerViewText() : "");
                                // Only an actual area item is reported; if the chosen top-level
                                // entry has no areas, nothing goes to the presenter and the label
                                // stays unchanged.
                                if (areaLists.size() > 0 && areaLists.get(options1).size() > 0) {
                                    presenter.onAreaSelected(areaLists.get(options1).get(option2),areaName);
                                }
                            }
                        })
                        .setTitleText("城市选择")//标题
                        .setBgColor(ContextCompat.getColor(SyCzActivity.this, R.color.white_e6))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(14)
                        .setLineSpacingMultiplier(3.0f) //行距离
                        .isDialog(true)
                        .setOutSideCancelable(true)//是否能取消
                        .build();
                // With isDialog(true) the picker runs inside a Dialog; when one exists, its
                // container is stretched to full width with zero side margins and pinned to the
                // bottom, and the background is dimmed to 0.3.
                Dialog mDialog = pvOptions.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvOptions.getDialogContainerLayout().setLayoutParams(params);
                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        dialogWindow.setDimAmount(0.3f);
                    }
                }
                // Passing two lists makes the picker two-level, so the options3 value in the
                // callback is never used.
                pvOptions.setPicker(qyList,areaLists);
                pvOptions.show(view);
            }
        });
        binding.llSelectJyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the bottom sheet; the other
                // three selectors do the same.
                DensityUtil.hideSoftInput(SyCzActivity.this);
                showDialogJyzt();
            }
        });
        binding.llSelectSplx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(SyCzActivity.this);
                showDialogSplx();
            }
        });
        binding.llSelectSppt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(SyCzActivity.this);
                showDialogSppt();
            }
        });
        binding.llSelectKlrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideSoftInput(SyCzActivity.this);
                showDialogKlrq();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 21 trimmed strings in a fixed order that must match validateAndUpload's
                // parameters. The four selector values are the display labels set through
                // setJyztText and the like, not ids; the ids reach reportSubmit from the
                // presenter.
                presenter.validateAndUpload(binding.edTitle.getText().toString().trim(),binding.edCommName.getText().toString().trim(),
                        binding.tvSelectQy.getText().toString().trim(),binding.edAddress.getText().toString().trim(),
                        binding.edMj.getText().toString().trim(),binding.edCg.getText().toString().trim(),binding.edFloor.getText().toString().trim(),
                        binding.tvSelectJyzt.getText().toString().trim(),binding.tvSelectSplx.getText().toString().trim(),
                        binding.edJyhy.getText().toString().trim(),binding.tvSelectSppt.getText().toString().trim(),
                        binding.tvSelectKlrq.getText().toString().trim(),binding.edPrice.getText().toString().trim(),
                        binding.edYffs.getText().toString().trim(),binding.edQzq.getText().toString().trim(),
                        binding.edMzq.getText().toString().trim(),binding.edSf.getText().toString().trim(),
                        binding.edDf.getText().toString().trim(),binding.edLxr.getText().toString().trim(),
                        binding.edPhone.getText().toString().trim(),binding.edXqms.getText().toString().trim());
            }
        });
    }
    /**
     * 选择经营状态
     */
    @Override
    public void showDialogJyzt() {
        // Single-choice bottom sheet over jyztAdapter, reusing the dialog_jyzt layout.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogJyztBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_jyzt, null, false);
        dialogBinding.listView.setAdapter(jyztAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap both marks the row and reports its JyztBean to the presenter at once, then
                // closes the sheet, so Confirm does not need to submit anything.
                jyztAdapter.setSelectedPosition(position);
                presenter.onBusinessStatusSelected((JyztBean) jyztAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm only closes the sheet; any choice was already reported when the row was tapped.
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        // Bottom gravity plus full width makes the dialog sit as an edge-to-edge sheet at the
        // bottom; the same block recurs in every sheet in this class.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        dialog.show();
    }


    /**
     * 选择商铺类型
     */
    @Override
    public void showDialogSplx() {
        // Same single-choice flow as showDialogJyzt, but over splxAdapter, reporting a SplxBean
        // through onShopTypeSelected.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Reuses the dialog_jyzt layout and binding, since only the adapter differs.
        DialogJyztBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_jyzt, null, false);
        dialogBinding.listView.setAdapter(splxAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                splxAdapter.setSelectedPosition(position);
                presenter.onShopTypeSelected((SplxBean) splxAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Multi-select dialog for the Sppt options; confirmed selection goes to the presenter.
     */
    @Override
    public void showDialogSppt() {
        // Unlike the single-choice sheets, tapping a row here reports nothing; only Confirm sends
        // the checked items.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogSpptBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sppt, null, false);
        dialogBinding.listView.setAdapter(spptAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's SpptBean has its checked flag flipped and the adapter is told to
                // toggle the same row. Because spptAdapter is reused, these changes stay in place
                // after Cancel.
                SpptBean spptBean = (SpptBean) spptAdapter.getItem(position);
                spptBean.setChecked(!((SpptBean) spptAdapter.getItem(position)).isChecked());
                spptAdapter.toggleChecked(position);
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Sends spptAdapter's checked items to presenter.onIndustrySelected, which sets the label
        // through setSpptText.
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onIndustrySelected(spptAdapter.getCheckedItems());
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Multi-select dialog for the Klrq options; confirmed selection goes to the presenter.
     */
    @Override
    public void showDialogKlrq() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Reuses the dialog_sppt layout and binding for the Klrq multi-select; only the adapter
        // and the presenter method differ.
        DialogSpptBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sppt, null, false);
        dialogBinding.listView.setAdapter(klrqAdapter);
        dialogBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KlrqBean klrqBean = (KlrqBean) klrqAdapter.getItem(position);
                klrqBean.setChecked(!((KlrqBean) klrqAdapter.getItem(position)).isChecked());
                klrqAdapter.toggleItem(position);
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only point where the Klrq choice reaches the presenter; Cancel leaves the
                // toggles in klrqAdapter but reports nothing.
                presenter.onPackageSelected(klrqAdapter.getCheckedItems());
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * The five setters only write display text; the presenter calls them after a selection and
     * keeps the matching ids itself. These texts are what the submit button reads back.
     */
    @Override
    public void setQyText(String nameText) {
        binding.tvSelectQy.setText(nameText);
    }

    @Override
    public void setJyztText(String nameText) {
        binding.tvSelectJyzt.setText(nameText);
    }

    @Override
    public void setSplxText(String nameText) {
        binding.tvSelectSplx.setText(nameText);
    }

    @Override
    public void setSpptText(String nameText) {
        binding.tvSelectSppt.setText(nameText);
    }

    @Override
    public void setKlrqText(String nameText) {
        binding.tvSelectKlrq.setText(nameText);
    }

    /**
     * Replaces the whole grid content with the presenter's current image list.
     */
    @Override
    public void setImageList(List<String> imageList) {
        imageAdapter.setImages(imageList);
    }


    /**
     * Removal is left to the presenter, which keeps the list and calls setImageList back.
     */
    @Override
    public void onImageDelClick(String image) {
        presenter.removeImage(image);
    }

    @Override
    public void onImageClick(String image) {

    }

    /**
     * The presenter decides how to proceed and calls showImageSelectMethodView when the source
     * sheet should appear.
     */
    @Override
    public void onAddImageClick() {
        presenter.showImageSelector();
    }

    /**
     * First step of submitting: the images are uploaded, and on success the server result, as
     * text, is passed to presenter.submit, which leads on to reportSubmit.
     */
    @Override
    public void uploadImage(List<String> imageList) {
            RequestCallback callback = new RequestCallback() {
                @Override
                protected void onData(boolean isSuccess, Object obj) {
                    super.onData(isSuccess, obj);
                    if (isSuccess) {
                        // Only a successful upload continues the submission; otherwise the server
                        // message is shown and the form stays as it is.
                        presenter.submit(obj.toString());
                    } else {
                        showMsg(obj.toString());
                    }
                }

                @Override
                protected void onFailure(Throwable error, boolean isPostThrow, String msg) {
                    showMsg(msg);
                }

                // The submit button stays disabled while the request runs, so it cannot be tapped
                // again, and onFinish turns it back on.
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
            };
            addRequest(new CommunityApi().uploadHouseFiles(imageList), callback);
    }

    /**
     * Takes 24 values from the presenter, ids and the uploaded-files value included, and forwards
     * them by position to saveSaleHouse, so the argument order must match that call.
     */
    @Override
    public void reportSubmit(String title, String commId, String qyId, String address, String mj, String cg, String floor, String pjInfo, String shopType, String jyhy, String hope, String klrqId, String price, String yffs, String qzq, String mzq, String sf, String df, String lxr, String phone, String xqms, String houseFiles, String jyztId, String splxId) {
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object obj) {
                super.onData(isSuccess, obj);
                // On success the server's message is shown and the screen closes; on a server-side
                // failure the form stays open with the message.
                if (isSuccess) {
                    showMsg(obj.toString());
                    finish();
                } else {
                    showMsg(obj.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isPostThrow, String msg) {
                showMsg(msg);
            }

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
        };
        // Sends the listing with the same progress and submit-button handling as the upload.
        addRequest(new CommunityApi().saveSaleHouse(title, commId, qyId, address, mj, cg, floor, pjInfo,shopType, jyhy,hope, klrqId, "", price, yffs, qzq, mzq, sf, df, lxr, phone, xqms, houseFiles, jyztId,splxId), callback);
    }


    /**
     * Loads the option sets every selector depends on. Until this succeeds, the dialogs and the
     * area picker have no entries.
     */
    @Override
    public void loadSySpArgs() {
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object obj) {
                super.onData(isSuccess, obj);
                if (isSuccess) {
                    Gson gson=new Gson();
                    // The response text is parsed with Gson into a RentArgsBean; each of its lists
                    // goes to one adapter or to the area picker.
                    RentArgsBean bean=gson.fromJson(obj.toString(),RentArgsBean.class);
                    jyztAdapter.setJyztList(bean.getJyzt());
                    splxAdapter.setItems(bean.getSplx());
                    spptAdapter.setItems(bean.getSppt());
                    klrqAdapter.setKlrqList(bean.getKlrq());
                    // qyList is replaced, then one area list per region is appended to areaLists
                    // in the same order, which keeps index i of both lists on the same region for
                    // the picker.
                    qyList=bean.getQy();
                    for (int i = 0; i < qyList.size(); i++) {
                        areaLists.add(qyList.get(i).getAreas());
                    }
                } else {
                    showMsg(obj.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isPostThrow, String msg) {
                showMsg(msg);
            }

            // Unlike the upload and save requests, this one only toggles progress and leaves the
            // submit button alone.
            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(new CommunityApi().getSaleSpecialArgs(), callback);
    }

    /**
     * Bottom sheet offering camera, gallery or cancel; the two choices pass request codes 1 and 2,
     * which onActivityResult switches on.
     */
    @Override
    public void showImageSelectMethodView() {
        imageSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // A local binding for the sheet layout, distinct from the activity's binding field that it
        // hides inside this method.
        PopSelectCameraBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);
        binding.llToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                // Code 1 is what onActivityResult treats as a camera result.
                presenter.openCamera(1);
            }
        });
        binding.llToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
                // Code 2 is what onActivityResult treats as a gallery result.
                presenter.openGallery(2);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelectDialog.dismiss();
            }
        });
        imageSelectDialog.setContentView(binding.getRoot());
        Window window = imageSelectDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        imageSelectDialog.show();
    }

    /**
     * Explains a missing permission and offers to open this app's system settings page; no
     * permission request is made here.
     */
    @Override
    public void showPermissionMsgView(String msg) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(msg);
        // Not cancelable, so the user must choose one of the two buttons.
        ad.setCancelable(false);
        ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens the app-details settings screen, addressed by a "package" URI built from
                // this app's package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });

        ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = ad.create();
        dialog.show();
    }

    /**
     * Starts the system camera, writing the photo to a fixed image.jpg in the photo directory,
     * which onActivityResult then reads for code 1.
     */
    @Override
    public void toCameraView(int requestCode) {
        //判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage is checked before the camera, so when both are missing only the storage
            // message is shown; either gap stops the launch.
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于房屋照片存储");
            } else if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予相机权限，会导致调用拍照失败，请前往设置授权;用于房屋拍照");
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The same file name is used for every capture, so each new photo overwrites the
                // previous one before it is copied.
                File cameraImagePath = new File(AppConfig.getPhotoDir(), "image.jpg");
                // On Android M and above the file is shared through the FileProvider authority
                // from getFileProviderName rather than as a raw file URI.
                Uri imageUri = FileProvider.getUriForFile(this, getFileProviderName(this), cameraImagePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, requestCode);
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File cameraImagePath = new File(AppConfig.getPhotoDir(), "image.jpg");
            // Below M no runtime permission check exists, so a plain file URI is passed to the
            // camera.
            Uri imageUri = Uri.fromFile(cameraImagePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the gallery picker once storage permission is present; below M it opens straight away.
     */
    @Override
    public void toSelectView(int requestCode) {
        //判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showPermissionMsgView("未授予访问设备存储内容的权限，会导致图片存储失败，请前往设置授权；用于报事照片访问");
            } else {
                // Single mode with a count of 1 means at most one image comes back per pick, which
                // is why onActivityResult reads only the first entry.
                MultiImageSelector selector = MultiImageSelector.create()
                        .showCamera(false) // show camera or not
                        .count(1) // max select image amount
                        .single(); // single mode
                selector.start(this, requestCode);
            }
        } else {
            MultiImageSelector selector = MultiImageSelector.create()
                    .showCamera(false) // show camera or not
                    .count(1) // max select image amount
                    .single(); // single mode
            selector.start(this, requestCode);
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

    /**
     * Turns camera and gallery results into a new JPEG in the image directory and hands its path
     * to presenter.addImage; other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled capture does nothing. The decode, rotate and save work is handed to
                // run, and presenter and toast calls go through post.
                if (resultCode == RESULT_OK) {
                    run(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.getPhotoDir() + File.separator + "image.jpg");
                            // The photo is rotated by the angle readPictureDegree reads from the
                            // file, so camera shots are stored upright.
                            bitmap = BitmapUtils.rotateBitmap(BitmapUtils.readPictureDegree(AppConfig.getPhotoDir() + File.separator + "image.jpg"), bitmap);
                            //重新保存到文档文件夹
                            final String path = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                            // If saving fails, the user is told and no path is added.
                            if (!BitmapFileUtils.saveBitmap(path, bitmap)) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showMsg("图片保存失败,请重试");
                                    }
                                });
                                return;
                            }
                            // The bitmap is recycled only after a successful save; it is not used
                            // afterwards.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            // The path goes to the presenter, which updates its list and the grid.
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
                // Requires a result intent, because the picked paths come back as the
                // "select_result" string list.
                if (resultCode == RESULT_OK && data != null) {
                    List<String> list = data.getStringArrayListExtra("select_result");
                    // Only the first path is used; an empty list or an empty first path shows the
                    // path-missing message.
                    if (!StringUtils.isEmpty(list) && !StringUtils.isEmpty(list.get(0))) {
                        final File file = new File(list.get(0));
                        // A path that no longer exists on disk is rejected before any background
                        // work starts.
                        if (!file.exists()) {
                            showMsg("图片读取失败,请重试(文件不存在)");
                            return;
                        }
                        // Progress is shown before the copy starts and hidden on both the failure
                        // path and the success path.
                        setProgressVisible(true);
                        run(new Runnable() {
                            @Override
                            public void run() {
                                // Gallery images are decoded as they are, with no rotation, and
                                // re-saved under the same naming scheme as camera shots.
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                //重新保存到文档文件夹
                                final String path = AppConfig.getImageDir() + DateUtils.getNowTime("yyyyMMddHHmmss") + DateUtils.randomNumber(5) + ".jpg";
                                if (!BitmapFileUtils.saveBitmap(path, bitmap)) {
                                    post(new Runnable() {
                                        @Override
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
                                setProgressVisible(false);
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.addImage(path);
                                    }
                                });
                            }
                        });
                    } else {
                        showMsg("图片读取失败,请重试(路径不存在)");
                    }
                }
                break;
        }
    }

    /**
     * Back closes the screen at once and consumes the key; any other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
