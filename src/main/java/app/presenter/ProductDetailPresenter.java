/*
 * Opens a product's detail page. readIntent takes the product id from the Intent, sets up the view
 * and its web view, and loads a page URL built from the configured service address plus that id.
 * openCreateOrder passes a non-null product on to the order screen.
 */
package app.presenter;

import android.content.Intent;

import com.chainstrong.httpmodel.HttpManager;

import javax.inject.Inject;

import contract.CpProductContract;
import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;

/**
 * 中央采购：商品详情
 */
public class ProductDetailPresenter implements CpProductContract.Presenter {

    public static final String KEY_PRODUCT_ID = "GoodsId";

    private CpProductContract.View2 view;

    @Inject
    public ProductDetailPresenter(CpProductContract.View2 view) {
        this.view = view;

        // The "" initializer on baseUrl runs before this constructor body, so this value is the
        // one used. For example, id 42 gives this prefix followed by 42.
        baseUrl = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CentralPurchasing.aspx?GoodsId=";
    }

    @Override
    public void readIntent(Intent intent) {
        //*** (1) 获取意图数据
        String productId = intent.getStringExtra(KEY_PRODUCT_ID);
        // An id that StringUtils.isEmpty reports as empty closes the screen before any view setup.
        if (StringUtils.isEmpty(productId)) {
            view.exit();
            return;
        }
        //*** (2) 初始化标题栏
        view.initTitleBar();
        //*** (3) 设置监听
        view.initOnclick();
        //*** (4) 设置 webView
        view.initWebView();
        //*** (5) 显示商品信息
        view.initContent(productId);
        //*** (6) 加载商品详情
        url = baseUrl + productId;
        view.loadUrl(url);
    }

    private String baseUrl = "";
    private String url;

    @Override
    public void openCreateOrder(CpProductBean product) {
        if (product != null) {
            view.toCreateOrderActivity(product);
        }
    }
}
