/*
 * Fills a ListView-style widget with shop orders. Each row shows the store, one inflated sub-row
 * per ordered item, the total quantity and amount, and a state label with up to two action buttons
 * and a courier row. getView reuses rows through a holder kept in the view tag, and it rebuilds
 * the item sub-rows and all click handlers on each bind. The order's handle state string decides
 * which buttons show and, when one is tapped, which OnOrderClickListener callback runs; that state
 * is fixed at bind time. setOrders and addOrders replace or extend the list and refresh the
 * widget.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import core.ThreadManager;

import annotation.BindView;

import util.DensityUtil;
import util.ImageTransform;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;

public class ShopOrderAdapter extends BaseAdapter{

    private Context context;
    private List<ShopOrderBean> orders;
    private int corpId;
    /**
     * Optional; every click handler checks it for null before calling it.
     */
    private OnOrderClickListener listener;

    public ShopOrderAdapter(Context context) {
        this.context = context;
        this.orders = new ArrayList<ShopOrderBean>();
    }

    public ShopOrderAdapter(Context context, List<ShopOrderBean> orders) {
        this.context = context;
        // Null becomes an empty list, so getCount and addOrders have a list to work on from the
        // start.
        this.orders = orders == null ? new ArrayList<ShopOrderBean>() : orders;
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (orders == null){
            return 0;
        }
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    public ShopOrderBean getOrder(int position){
        if (orders == null){
            return null;
        }
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;

        // A row is inflated without a parent only when nothing is recycled; a recycled row brings
        // back its holder through the tag set here.
        if (convertView == null){
            holder = new OrderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_order, null);
            // fills the @BindView fields of the holder from the inflated view
            ThreadManager.viewInjector().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder)convertView.getTag();
        }

        final ShopOrderBean order = orders.get(position);
        // finalState copies the computed state, so the anonymous click handlers, which can only
        // capture final locals, see the state of this bind.
        final String finalState;
        String state = "";
        if (order != null){
            // This single field is overwritten on every bind. The delete handlers read the id of
            // their own order instead.
            corpId = order.getCorpId();
            holder.storeName.setText(order.getBussName());
            List<ShopOrderItemBean> items = order.getDetails();
            if (items == null){
                items = new ArrayList<ShopOrderItemBean>();
            }
            // A recycled row still holds the previous order's item views, so they are cleared
            // before adding; without this the goods lists would pile up.
            holder.goodsContainer.removeAllViews();
            // The total quantity is summed over all items: quantities 2 and 3 give "共5件，". Each
            // item view is followed by a 4dp divider, the last one included.
            int sumCount = 0;
            for (ShopOrderItemBean item: items){
                sumCount += item.getQuantity();
                holder.goodsContainer.addView(createItemView(item));
                holder.goodsContainer.addView(createDivider());
            }

            holder.sumCountText.setText("共" + sumCount + "件，");
            // The amount is formatted through the shop_my_order_item_statis string resource, whose
            // placeholder receives order.getAmount().
            holder.statisText.setText(String.format(context.getString(R.string.shop_my_order_item_statis), order.getAmount()));
            // States are matched as exact strings, and at most one block applies. A state matching
            // none leaves the label blank and hides the buttons and the courier row.
            holder.courierLayout.setVisibility(View.GONE);
            holder.leftButton.setVisibility(View.INVISIBLE);
            holder.rightButton.setVisibility(View.INVISIBLE);
            // 待付款: the courier row is hidden, the left button offers deletion and the right one
            // payment, and both are handled by the listeners below.
            if ("待付款".equals(order.getHandleState())){
                state = "待付款";
                holder.courierLayout.setVisibility(View.GONE);
                holder.leftButton.setBackgroundResource(R.drawable.bg_shop_type);
                holder.leftButton.setTextColor(ContextCompat.getColor(context, R.color.red_ff3B30));
                holder.leftButton.setText("删除订单");
                holder.leftButton.setVisibility(View.VISIBLE);
                holder.rightButton.setBackgroundResource(R.drawable.shop_order_red_bg);
                holder.rightButton.setTextColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white));
                holder.rightButton.setText("去支付");
                holder.rightButton.setVisibility(View.VISIBLE);
            }
            // 待发货: only the courier row shows, with placeholder text when no express is set and a
            // blank number when none is given; both buttons stay hidden.
            if ("待发货".equals(order.getHandleState())){
                state = "待发货";
                holder.courierLayout.setVisibility(View.VISIBLE);
                holder.courierText.setText(StringUtils.isEmpty(order.getExpress()) ? "暂无物流信息" : order.getExpress());
                holder.courierNumText.setText(StringUtils.isEmpty(order.getExpressNum()) ? "" : order.getExpressNum());
                holder.leftButton.setVisibility(View.INVISIBLE);
                holder.rightButton.setVisibility(View.INVISIBLE);
            }
            // 待收货: the courier row is filled as in 待发货, plus a right button that confirms receipt.
            if ("待收货".equals(order.getHandleState())){
                state = "待收货";
                holder.courierLayout.setVisibility(View.VISIBLE);
                holder.courierText.setText(StringUtils.isEmpty(order.getExpress()) ? "暂无物流信息" : order.getExpress());
                holder.courierNumText.setText(StringUtils.isEmpty(order.getExpressNum()) ? "" : order.getExpressNum());
                holder.leftButton.setVisibility(View.INVISIBLE);
                holder.rightButton.setBackgroundResource(R.drawable.shop_order_red_bg);
                holder.rightButton.setTextColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white));
                holder.rightButton.setText("确认收货");
                holder.rightButton.setVisibility(View.VISIBLE);
            }
            // 待评价: the courier fields are set as received, without the placeholders, and the right
            // button leads to evaluation.
            if ("待评价".equals(order.getHandleState())){
                state = "待评价";
                holder.courierLayout.setVisibility(View.VISIBLE);
                holder.courierText.setText(order.getExpress());
                holder.courierNumText.setText(order.getExpressNum());
                holder.leftButton.setVisibility(View.INVISIBLE);
                holder.rightButton.setBackgroundResource(R.drawable.shop_order_red_bg);
                holder.rightButton.setTextColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white));
                holder.rightButton.setText("去评价");
                holder.rightButton.setVisibility(View.VISIBLE);
            }
            // 已完成: like 待评价, but the right button deletes the order.
            if ("已完成".equals(order.getHandleState())) {
                state = "已完成";
                holder.courierLayout.setVisibility(View.VISIBLE);
                holder.courierText.setText(order.getExpress());
                holder.courierNumText.setText(order.getExpressNum());
                holder.leftButton.setVisibility(View.INVISIBLE);
                holder.rightButton.setBackgroundResource(R.drawable.shop_order_red_bg);
                holder.rightButton.setTextColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white));
                holder.rightButton.setText("删除订单");
                holder.rightButton.setVisibility(View.VISIBLE);
            }
            // An unmatched state leaves state as "", so the label is emptied instead of keeping a
            // recycled row's text.
            holder.orderState.setText(state);
            finalState = state;
            // Acts only in 待付款, the one state that makes the left button visible; in every other
            // state the handler does nothing.
            holder.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("待付款".equals(finalState)) {
                        if (listener != null) {
                            listener.onDelOrderClick(order, order.getCorpId());
                        }
                    }
                }
            });
            // Dispatches on the state captured at bind time. The checks are exclusive, so at most
            // one callback runs per tap, and 待发货 or an unknown state runs none.
            holder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("待付款".equals(finalState)){
                        if (listener != null){
                            listener.onContinuePayOrderClick(order);
                        }
                    }
                    if ("待收货".equals(finalState)){
                        if (listener != null){
                            listener.onConfirmGoodsClick(order);
                        }
                    }
                    if ("待评价".equals(finalState)){
                        if (listener != null){
                            listener.onEvalClick(order);
                        }
                    }
                    if ("已完成".equals(finalState)) {
                        if (listener != null) {
                            listener.onDelOrderClick(order, order.getCorpId());
                        }
                    }
                }
            });
            // Passes the order's express and its express number, in that order, to onCourierClick.
            holder.courierLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCourierClick(v, order.getExpress(), order.getExpressNum());
                    }
                }
            });
            // A tap on the row itself reports the whole order.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onItemClick(order);
                    }
                }
            });

        }
        return convertView;
    }

    private View createDivider(){
        // Builds a full-width 4dp strip in white_ff. dp2px converts the height for the screen
        // density, and the int cast drops any fraction.
        View view = new View(context);
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)DensityUtil.dp2px(context, 4)
        ));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white_ff));
        return view;
    }

    /**
     * Inflates one goods sub-row and fills its image, price, name and quantity. The price is
     * concatenated as a raw number, so 12.5 shows as ￥12.5 and not with two decimals.
     */
    private View createItemView(ShopOrderItemBean item){
        // Inflated without a parent, so the root's layout_ attributes are ignored and
        // goodsContainer supplies default layout params when the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_good_img);
        // Limit -1 keeps empty fields: ",b.jpg" gives {"", "b.jpg"}, so index 0 is empty and the
        // default image loads. A lone "," still yields two elements instead of none.
        String[] images = StringUtils.isEmpty(item.getImg()) ? new String[]{""} : item.getImg().split(",", -1);
        if (!StringUtils.isEmpty(images[0])) {
            Picasso.with(context).load(images[0]).transform(new ImageTransform()).error(R.mipmap.ic_default_adimage).fit().into(imageView);
        } else {
            Picasso.with(context).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(imageView);
        }

        // 商品
        ((TextView) view.findViewById(R.id.tv_good_price)).setText("￥" + item.getSalePrice());

        ((TextView) view.findViewById(R.id.tv_good_title)).setText(item.getResourcesName());

        ((TextView) view.findViewById(R.id.tv_good_count)).setText("下单数量：" + item.getQuantity());
        return view;
    }

    public void setOrders(List<ShopOrderBean> orders) {
        // The given list itself is kept, so later changes to it show after the next refresh.
        this.orders = orders == null ? new ArrayList<ShopOrderBean>() : orders;
        notifyDataSetChanged();
    }

    public void addOrders(List<ShopOrderBean> orders) {
        List<ShopOrderBean> all = orders == null ? new ArrayList<ShopOrderBean>() : orders;
        // Appends into the current list object, which may be one a caller passed in.
        this.orders.addAll(all);
        notifyDataSetChanged();
    }

    /**
     * Callbacks for taps in an order row. onItemClick and onCourierClick are wired for every
     * order; the others act only in the states that show their buttons.
     */
    public interface OnOrderClickListener{

        void onItemClick(ShopOrderBean order);

        void onCourierClick(View view, String courierNum, String courier);

        void onConfirmGoodsClick(ShopOrderBean order);

        void onEvalClick(ShopOrderBean order);

        void onContinuePayOrderClick(ShopOrderBean order);

        /**
         * Called from 待付款 through the left button and from 已完成 through the right button, with the
         * order's own corp id.
         */
        void onDelOrderClick(ShopOrderBean order, int corpId);

    }

    /**
     * The injector fills these views in getView, matching them by the ids in the annotations.
     */
    final static class OrderViewHolder{
        @BindView(R.id.tv_store_name)
        TextView storeName;
        @BindView(R.id.tv_order_state)
        TextView orderState;
        @BindView(R.id.ll_goods)
        LinearLayout goodsContainer;
        @BindView(R.id.rl_courier)
        RelativeLayout courierLayout;
        @BindView(R.id.tv_courier_num)
        TextView courierNumText;
        @BindView(R.id.tv_courier)
        TextView courierText;
        @BindView(R.id.tv_sum_count)
        TextView sumCountText;
        @BindView(R.id.tv_statis)
        TextView statisText;
        @BindView(R.id.tv_time)
        TextView timeText;
        @BindView(R.id.btn_mix_l)
        Button leftButton;
        @BindView(R.id.btn_mix_r)
        Button rightButton;
    }
}
