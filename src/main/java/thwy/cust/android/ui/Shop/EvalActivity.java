/*
 * Shows an evaluation screen for a shop order, with one row per order item holding its picture,
 * name and a text box. EvaluatePresenter reads the launching Intent and is handed this activity as
 * its OrderEvalView. Through that interface it can set up the title bar, listeners and item rows,
 * and call sendEval to post an evaluation. The submit button gives the presenter the whole item
 * container. A successful insertEvaluation request calls presenter.initView.
 */
package thwy.cust.android.ui.Shop;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.community.CommunityApi;

import callback.RequestCallback;

import shop.contract.ShopPageContract;

import app.databinding.LayoutShopEvalBinding;

import app.shop.presenter.EvaluatePresenter;

import util.DensityUtil;
import util.ImageTransform;
import util.StringUtils;
import util.ToastUtils;

import app.shop.view.OrderEvalView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;

public class EvalActivity extends thwy.cust.android.ui.Base.BaseActivity implements OrderEvalView {
    private ShopPageContract presenter;
    private LayoutShopEvalBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // binding must exist before the presenter's initData runs, because every OrderEvalView
        // method here reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_eval);
        presenter = new EvaluatePresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawble = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without bounds, so the icon is first sized to a 20 dp
        // square.
        drawble.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.titleBack.setCompoundDrawables(drawble, null, null, null);
    }

    @Override
    public void initListener() {
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter gets the container and reads the rows itself; each row's text box
                // carries its ShopOrderItemBean as a tag.
                presenter.bindContainer(binding.itemContainer);
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void exit() {
        this.finish();
    }

    @Override
    public void initItemView(List<ShopOrderItemBean> shopOrderItemBeanList) {
        // Rows are appended, not replaced, so a second call adds the items again.
        for (ShopOrderItemBean shopOrderItemBean : shopOrderItemBeanList) {
            binding.itemContainer.addView(createItemView(shopOrderItemBean));
        }
    }

    @Override
    public void sendEval(String orderId, String resourcesId, String levelId) {
        // A true status calls presenter.initView, a failure shows msg as a toast, and the progress
        // overlay is shown on start and hidden on finish.
        addRequest(new CommunityApi().insertEvaluation(orderId, resourcesId, levelId), new RequestCallback() {
            @Override
            protected void onData(boolean requestStatus, Object data) {
                if (requestStatus) {
                    presenter.initView();
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }


    private View createItemView(ShopOrderItemBean shopOrderItemBean) {
        // With a null root the XML root's layout params are dropped, so they are set explicitly at
        // the end.
        View view = LayoutInflater.from(this).inflate(R.layout.item_shop_eval, null);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
        TextView tvResourceName = (TextView) view.findViewById(R.id.tv_resource_name);
        EditText etContent = (EditText) view.findViewById(R.id.et_content);
        // The tag links the text box to its item, so code walking the container can tell which
        // item the text belongs to.
        etContent.setTag(shopOrderItemBean);
        tvResourceName.setText(shopOrderItemBean.getResourcesName());
        String[] pic;
        //获取图片
        if (StringUtils.isEmpty(shopOrderItemBean.getImg())) {
            pic = new String[]{""};
        } else {
            // Limit -1 keeps empty entries, and only the first picture is used: "a.jpg,b.jpg"
            // loads a.jpg, while ",b.jpg" yields an empty first entry and the default image.
            pic = shopOrderItemBean.getImg().split(",", -1);
        }
        // An empty image field was turned into a single empty entry above, so it also lands in
        // this default-image branch.
        if (StringUtils.isEmpty(pic[0])) {
            Picasso.with(this).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(ivImg);
        } else {
            Picasso.with(this).load(pic[0]).transform(new ImageTransform()).error(R.mipmap.ic_default_adimage).fit().into(ivImg);
        }
        LinearLayout.LayoutParams layoutParamsItem = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) DensityUtil.dp2px(this, 10);
        // 10 dp on the left, top and right with none at the bottom, so rows are spaced by the next
        // row's top margin.
        layoutParamsItem.setMargins(margin, margin, margin, 0);
        view.setLayoutParams(layoutParamsItem);
        return view;
    }
}
