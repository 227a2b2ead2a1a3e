/*
 * Drives the score-goods detail page. The constructor builds a page address from the SERVICE_URL
 * string resource. init reads the goods from the intent, sets up the title bar, clicks and web
 * view, then loads that address with the goods id appended. The address button passes the same
 * goods on.
 */
package score.presenter;

import android.content.Intent;

import com.chainstrong.httpmodel.HttpManager;

import javax.inject.Inject;

import score.contract.ScoreDetailContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.ShopGoodsDetailBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ScoreDetailPresenter implements ScoreDetailContract.Presenter {
    private ScoreBean goods;
    private ScoreDetailContract.View2 view;
    private ShopGoodsDetailBean goodsDetail;
    private String url;
    private UserModel userModel;
    private CommunityBean community;
    private HousesBean houses;
    private String emptyText = "", baseUrl = "";
    private UserBean user;

    @Inject
    public ScoreDetailPresenter(ScoreDetailContract.View2 view) {
        this.view = view;
        userModel = new UserModel();
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        houses = userModel.loadHousesBean();
        // Ends with the GoodsId query key, so appending an id completes the query; for id 42 the
        // loaded address ends in ScoreDetails.aspx?GoodsId=42.
        baseUrl = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/ScoreDetails.aspx?GoodsId=";

    }

    @Override
    public void init(Intent intent) {
        goods = (ScoreBean) intent.getSerializableExtra("Goods");
        // Without goods there is nothing to show, so the view exits before any setup.
        if (goods == null) {
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initOnclick();
        view.initWebView();

        url = baseUrl + goods.getId();
        view.loadUrl(url);
    }

    @Override
    public void onAddressClick() {
        view.toScoreAddressActivity(goods);
    }

}
