/*
 * Shows a paged, vertically scrolling list of group-purchase products with pull-to-refresh and
 * load-more. The presenter owns the paging state: it is started once in onCreate and asked to
 * check and load on every resume. It gets page requests from the refresh layout and asks for data
 * through loadCpProductInfo. That request reads the page count and product list from the raw JSON
 * and hands both back to the presenter. The presenter then replaces the list through getWaresList
 * or appends to it through getaddWaresList. Tapping an item opens the detail screen by product id.
 */
package thwy.cust.android.ui.CentralPurchasing;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import app.purchase.CpProductAdapter;
import app.community.CommunityApi;
import callback.RequestCallback;
import contract.ProductListContract;
import app.databinding.ProductListBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.presenter.ProductListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.google.gson.reflect.TypeToken;
import util.DensityUtil;
import util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class CpProductListActivity extends BaseActivity implements ProductListContract.View {

    private ProductListBinding binding;
    private CpProductAdapter adapter;
    private ProductListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_product_list);
        presenter = new ProductListPresenter(this);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the detail screen, not only on first
        // display.
        presenter.checkAndLoad();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables needs explicit bounds, so the back icon is sized to 20dp in pixels.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        adapter = new CpProductAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new CpProductAdapter.ProductClickListener() {
            @Override
            public void onProductClick(CpProductBean cpProductBean) {
                // Items without a bean are ignored, so the presenter only ever receives a non-null
                // product.
                if (cpProductBean!=null) {
                    presenter.openDetail(cpProductBean);
                }
            }
        });
    }

    @Override
    public void toProductDetail(CpProductBean cpProductBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Only the id is sent; CpProductActivity fetches the full product by this id itself.
        intent.putExtra("GoodsId",cpProductBean.getId());
        intent.setClass(this,CpProductActivity.class);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks the presenter for the next page only while it reports more pages are left.
                final boolean hasmore = presenter.canLoadMore();
                if(hasmore){
                    presenter.loadNextPage();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<CpProductBean> waresList) {
        adapter.addProducts(waresList);
    }

    @Override
    public void getWaresList(List<CpProductBean> waresList) {
        adapter.setProducts(waresList);
    }

    @Override
    public void loadCpProductInfo(String title, String productType, int m_ID, int m_MarketId) {
        addRequest(new CommunityApi().getProductList(title,productType,m_ID,m_MarketId), new RequestCallback() {
            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRawResponse(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int y = jsonObject.getInt("PageCount");
                    Gson gson = new Gson();

                    List<CpProductBean> data = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<CpProductBean>>() {
                    }.getType());
                    presenter.onProductsLoaded(data,y);
                } catch (JSONException e) {
                    // 解析失败时不更新列表
                }
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
                // Both indicators are ended, whichever gesture started the request, because one
                // callback serves refresh and load-more alike.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void smartfinish() {
        // Lets the presenter end both indicators when it does not start a request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


}
