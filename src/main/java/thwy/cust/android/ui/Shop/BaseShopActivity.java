/*
 * Supplies a lighter base for shop pages. onCreate sets keyboard and translucent-status window
 * flags and runs view injection, and onDestroy cancels outstanding network work. setIvBackVisible
 * exposes the bound back button through BackButtonView.
 */
package thwy.cust.android.ui.Shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.WindowManager;

import core.ThreadManager;

import annotation.BindView;

import org.xutils.common.Callback;

import utils.HttpHelper;

import app.shop.view.BackButtonView;

import thwy.cust.android.R;

public class BaseShopActivity extends AppCompatActivity implements BackButtonView {

    @BindView(R.id.iv_back)
    protected AppCompatImageView ivBack;
    protected Callback.Cancelable requestHandle;
    @BindView(R.id.ll_search)
    protected LinearLayoutCompat llSearch;
    @BindView(R.id.ll_find_all)
    protected LinearLayoutCompat llFindAll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Added with no version check, unlike BaseActivity, which sets this flag only on API 19
        // and up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ThreadManager.viewInjector().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestHandle != null && !requestHandle.isCancelled()) requestHandle.cancel();
        // Besides the single requestHandle, everything pending on the instance that
        // HttpHelper.getInstance(null) returns is cancelled.
        HttpHelper.getInstance(null).cancelAll();
    }

    @Override
    public void setIvBackVisible(int visible) {
        ivBack.setVisibility(visible);
    }

}
