/*
 * Collects one rating and comment per ordered item and sends them for an order as a single text
 * body. initData takes the order from the intent and exits if the order or its item list is
 * missing; only then does it build the screen from the items. bindContainer walks the given
 * container's rows and reads the item bean each row's text field carries as its tag. It appends
 * one Evaluation element per row in child order, then calls sendEval with the user id and order
 * id. initView shows the success message and closes the screen.
 */
package app.shop.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

import shop.contract.ShopPageContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;
import app.shop.view.OrderEvalView;

/**
 * 评价消息体
 * <p/>
 * "<Evaluation>"
 * "<RpdCode>xxxxxxxx</RpdCode>"
 * "<ResourcesId>xxxxxxxx</ResourcesId>"
 * "<Content>xxxxxxxx</Content>"
 * "<StarRating>xxxxxxxx</StarRating>"
 * "</Evaluation>"
 */

public class EvaluatePresenter implements ShopPageContract {
    private OrderEvalView view;
    private UserModel userModel;
    private ShopOrderBean order;
    private List<ShopOrderItemBean> details;

    public EvaluatePresenter(OrderEvalView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initData(Intent intent) {
        if (intent == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        order = (ShopOrderBean) intent.getSerializableExtra("ShopOrderBean");
        if (order == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        details = order.getDetails();
        // An empty item list is refused as well as null, since the screen would have no rows to
        // rate.
        if (details == null || details.size() == 0) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initItemView(details);
        view.initListener();
    }

    @Override
    public void bindContainer(LinearLayout ll) {
        if (ll == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        if (details == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < ll.getChildCount(); i++) {
            View v = ll.getChildAt(i);
            // Children that are not LinearLayouts are skipped, so only item rows contribute.
            if (v instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) v;
                SimpleRatingBar simpleRatingBar = (SimpleRatingBar) linearLayout.findViewById(R.id.simpleRatingBar);
                EditText etContent = (EditText) linearLayout.findViewById(R.id.et_content);

                // A row without its tag stops the whole submission with a message, and unlike the
                // checks above, the screen stays open.
                ShopOrderItemBean itemBean = (ShopOrderItemBean) etContent.getTag();
                if (itemBean == null) {
                    view.showMsg("数据异常");
                    return;
                }
                // Elements follow one another with no enclosing root, so two rows give two
                // Evaluation elements side by side.
                sb.append("<Evaluation>");
                sb.append("<RpdCode>");
                sb.append(itemBean.getRpdCode());
                sb.append("</RpdCode>");
                sb.append("<ResourcesId>");
                sb.append(itemBean.getResourcesID());
                sb.append("</ResourcesId>");
                sb.append("<Content>");
                // user text is escaped so it cannot break the XML body
                sb.append(TextUtils.htmlEncode(etContent.getText().toString()));
                sb.append("</Content>");
                sb.append("<StarRating>");
                sb.append(simpleRatingBar.getRating());
                sb.append("</StarRating>");
                sb.append("</Evaluation>");
            }
        }
        // The body is empty only when no child was a LinearLayout; in that case nothing is sent.
        if (StringUtils.isEmpty(sb.toString())) {
            view.showMsg("数据异常!");
            return;
        }


        view.sendEval(userBean.getId(), order.getId(), sb.toString());
    }

    @Override
    public void initView() {
        view.showMsg("评价成功");
        view.exit();
    }
}
