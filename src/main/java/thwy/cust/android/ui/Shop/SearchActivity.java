/*
 * Takes a shop search keyword from the input box, the keyboard's search key or a tapped history
 * entry, and opens ShopStoreActivity with it. onCreate sets the binding, creates a SearchPresenter
 * with this activity as view and calls initView; the remaining methods are SearchView callbacks.
 * All three entry points pass their text to presenter.showMessage. search is the callback that
 * actually leaves the screen, while showMsg only toasts.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import app.shop.adapter.SearchHistoryAdapter;
import app.databinding.LayoutShopSearchBinding;
import app.shop.presenter.SearchPresenter;
import app.shop.view.SearchView;
import shop.contract.ShopSimpleContract;
import util.DensityUtil;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class SearchActivity extends BaseActivity implements SearchView {
    private LayoutShopSearchBinding binding;
    private SearchHistoryAdapter adapter;
    private ShopSimpleContract presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_search);
        presenter=new SearchPresenter(this);
        presenter.initView();
    }

    @Override
    public void initTitleBar() {
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }


    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed and may be empty.
                presenter.showMessage(binding.etSearchKey.getText().toString());
            }
        });
    }

    @Override
    public void initEtSearchKey() {
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed. Returning false for any
                // other action keeps the editor's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.showMessage(binding.etSearchKey.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initLvHistory() {
        adapter =new SearchHistoryAdapter(this);
        binding.lvHistory.setAdapter(adapter);
        binding.lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getHistory may give null for a position, in which case the tap is ignored;
                // otherwise the entry's toString() serves as the keyword.
                SearchHistoryBean his = adapter.getHistory(position);
                if (his!=null){
                    presenter.showMessage(his.toString());
                }
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void setSearchHistoryList(List<SearchHistoryBean> list) {
        adapter.setHistories(list);
    }

    @Override
    public void search(String key) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(SearchActivity.this, ShopStoreActivity.class);
        // The keyword travels under the KeyWord extra, which ShopStoreActivity reads.
        intent.putExtra("KeyWord", key);
        startActivity(intent);
        // Finishing right after the start means Back from the results skips this search screen.
        finish();
    }
}
