/*
 * Serves as a hub screen that sends the user to several list and form screens and opens a
 * bottom-sheet chooser for five kinds of entry. onCreate binds the layout and then creates and
 * starts a RentDetailPresenter, which is the only source of data logic here. The activity acts as
 * that presenter's view: the presenter can call back into methods such as initTitleBar,
 * initListener, showMsg or exit. Adapter item clicks and every onResume are passed back to the
 * presenter. Every screen launch builds an explicit Intent with FLAG_ACTIVITY_SINGLE_TOP.
 */
package thwy.cust.android.ui.Rent;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.presenter2.RentDetailPresenter;

import app.adapter.HouseListAdapter;
import app.adapter.RentListAdapter;

import app.databinding.ActivityRentMainBinding;
import app.databinding.DialogSelectHouseBinding;

import contract.RentHomeContract;

import util.DensityUtil;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class MainListActivity extends BaseActivity implements HouseListAdapter.OnItemClickListener, RentListAdapter.OnItemClickListener, RentHomeContract.RentHomeView {
    private ActivityRentMainBinding binding;
    /**
     * Assigned in onCreate and dereferenced by onResume and both onclick overloads, so it must be
     * set before any of those can run.
     */
    private RentHomeContract.RentHomePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // The binding is assigned before the presenter is created and started, so any view
        // callback the presenter triggers, such as initTitleBar or initListener, finds the views
        // already bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_main);
        presenter = new RentDetailPresenter(this);
        presenter.start();
    }

    @Override
    public void initImg() {
    }

    @Override
    public void initTitleBar() {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so a 20 dp square is
        // converted to pixels with DensityUtil.dp2px, cast to int and set as the bounds first.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The five list buttons go through the same to...ListActivity methods that the presenter
        // can call, so both paths open identical screens.
        binding.btnZzcsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toZzcsListActivity();
            }
        });

        binding.btnZzczList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toZzczListActivity();
            }
        });

        binding.btnSycsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSycsListActivity();
            }
        });

        binding.btnSyczList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSyczListActivity();
            }
        });

        binding.btnSyzrList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSyzrListActivity();
            }
        });

        binding.btnSelectHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogSelectHouse();
            }
        });

        // Opens the screen of the user's own entries directly, without going through the
        // presenter.
        binding.btnMyHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // With SINGLE_TOP, if the target activity is already at the top of the task it is
                // reused and receives the intent, instead of a second instance being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(MainListActivity.this, MyHouseListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showMsg(String Msg) {
        ToastUtils.show(this, Msg);
    }

    @Override
    public void toWebViewActivity(String heading, String url) {
        // The "heading" and "url" extra keys must match the keys MyWebViewActivity reads, or the
        // page opens without them.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Each to...ListActivity method starts its list screen with no extras, so the target screen
     * must be able to load without arguments.
     */
    @Override
    public void toZzcsListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ZzCsListActivity.class);
        startActivity(intent);
    }

    @Override
    public void toZzczListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ZzCzListActivity.class);
        startActivity(intent);
    }

    @Override
    public void toSycsListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SyCsListActivity.class);
        startActivity(intent);
    }

    @Override
    public void toSyczListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SyCzListActivity.class);
        startActivity(intent);
    }

    @Override
    public void toSyzrListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SyZrListActivity.class);
        startActivity(intent);
    }

    /**
     * These five methods without "List" in the name are the targets of the chooser dialog built in
     * showDialogSelectHouse.
     */
    @Override
    public void toZzczActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ZzCzActivity.class);
        startActivity(intent);
    }

    @Override
    public void toZzcsActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ZzCsActivity.class);
        startActivity(intent);
    }

    @Override
    public void toSyczActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SyCzActivity.class);
        startActivity(intent);
    }

    @Override
    public void toSycsActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SyCsActivity.class);
        startActivity(intent);
    }

    @Override
    public void toSyzrActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SyZrActivity.class);
        startActivity(intent);
    }

    @Override
    public void showDialogSelectHouse() {
        // A new Dialog is built on every call and no reference to it is kept, so each tap on the
        // select-house button creates a fresh chooser. The variable is final so the anonymous
        // listeners below can capture it.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Inflated with a null parent and attachToRoot false, because setContentView later makes
        // the dialog window the parent.
        DialogSelectHouseBinding binding2 = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_select_house, null, false);
        binding2.tvZzcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the five choices starts its screen first and then dismisses the chooser,
                // so the dialog never stays open over the new screen.
                toZzczActivity();
                dialog.dismiss();
            }
        });
        binding2.tvZzcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toZzcsActivity();
                dialog.dismiss();
            }
        });
        binding2.tvSycz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSyczActivity();
                dialog.dismiss();
            }
        });
        binding2.tvSycs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSycsActivity();
                dialog.dismiss();
            }
        });
        binding2.tvSyzr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSyzrActivity();
                dialog.dismiss();
            }
        });
        // Cancel and close both only dismiss the chooser, with no navigation.
        binding2.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding2.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(binding2.getRoot());
        // Gravity BOTTOM together with a MATCH_PARENT width makes a full-width sheet pinned to the
        // screen bottom. The attributes are read, changed and written back with setAttributes,
        // because the change takes effect only once they are set on the window.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onclick(SyBean syBean) {
        // Java chooses the overload from the clicked item's type: a SyBean goes to
        // onCommercialSelected and a ZzBean to onResidentialSelected.
        presenter.onCommercialSelected(syBean);
    }

    @Override
    public void onclick(ZzBean zzBean) {
        presenter.onResidentialSelected(zzBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate on first display and again each time the user returns, so
        // onSelectHouse is called on every return to this screen.
        presenter.onSelectHouse();
    }
}
