/*
 * Shows purchase orders in RecyclerView rows with order number, product image, name, unit price,
 * count and total. Each row also has a status label and up to four action buttons, chosen from the
 * order's yes/no progress flags. Owners replace the list with setOrders or append a page with
 * addOrders, and both redraw all rows. An OrderActionListener receives the order of the row whose
 * pay, confirm, delete or evaluate button was tapped. OrderViewHolder looks up every child view
 * once, when a row is created.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.ImageTransform;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;

public class CpOrderAdapter extends RecyclerView.Adapter<CpOrderAdapter.OrderViewHolder> {

    private Context context;
    /**
     * Never null: the constructor and setOrders substitute an empty list, so getItemCount and
     * addAll can use it directly.
     */
    private List<CpOrderBean> orders;
    private OrderActionListener listener;

    public CpOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public void setOrders(List<CpOrderBean> orders) {
        // Keeps the given list by reference, so a later addOrders appends into that same list
        // object rather than into a copy.
        this.orders = orders == null ? new ArrayList<CpOrderBean>() : orders;
        notifyDataSetChanged();
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public void addOrders(List<CpOrderBean> orders){
        // A null page is treated as empty, so the call still redraws but adds nothing.
        orders = orders == null ? new ArrayList<CpOrderBean>() : orders;
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_cp_order, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        final CpOrderBean order = orders.get(position);
        if(order != null) {
            holder.orderIdText.setText(order.getOrderId()); //订单编号
            // The square image goes through ImageTransform with the default ad image as the error
            // fallback. Without a URL, that default resource is loaded through the same transform
            // and fit, so both paths produce the same shape.
            if(!StringUtils.isEmpty(order.getProductSquareImage())){
                Picasso.with(context).load(order.getProductSquareImage())
                        .transform(new ImageTransform())
                        .error(R.mipmap.ic_default_adimage)
                        .fit()
                        .into(holder.goodImage);
            }else{
                Picasso.with(context).load(R.mipmap.ic_default_adimage)
                        .transform(new ImageTransform()).fit().into(holder.goodImage);
            }
            holder.titleText.setText(order.getProductName()); //商品名称
            holder.priceText.setText("￥" + order.getProductPrice()); //商品价格
            holder.countText.setText("下单数量：" + order.getCount()); //商品数量
            holder.amountText.setText("￥" + order.getAmount()); //总价格

            // Each flag is compared with equals against 是 (yes) or 否 (no), so each must be
            // non-null when a row is bound.
            String isPay = order.getIsPay(); //已支付为：是
            String isDeliver = order.getIsDeliver(); //已发货为：是
            String isReceive = order.getIsReceive(); //已收货为：是
            String isEval = order.getIsEval(); //已评价为：是

            //未付款：支付/删除按钮可见
            if (isPay.equals("否")) {
                // The first of five separate if blocks, not else-if; their conditions exclude one
                // another, so at most one runs. Each sets all four buttons explicitly. If none
                // matches, for example isPay 是, isDeliver 是 and isReceive holding some other
                // value, the status text and buttons keep what an earlier bind left on this
                // recycled row.
                holder.statusText.setText("待付款");
                holder.payButton.setVisibility(View.VISIBLE);
                holder.confirmButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.evalButton.setVisibility(View.GONE);
            }

            //已付款 + 未发货：所有接口不可见
            if (isPay.equals("是") && isDeliver.equals("否")) {
                holder.statusText.setText("待发货");
                holder.payButton.setVisibility(View.GONE);
                holder.confirmButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.evalButton.setVisibility(View.GONE);
            }

            //已付款 + 已发货 + 未收货：确认收货按钮可见
            if (isPay.equals("是") && isDeliver.equals("是") && isReceive.equals("否")) {
                holder.statusText.setText("待收货");
                holder.payButton.setVisibility(View.GONE);
                holder.confirmButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.evalButton.setVisibility(View.GONE);
            }

            //已付款 + 已发货 + 已收货 + 未评价：评价按钮可见
            if (isPay.equals("是") && isDeliver.equals("是") && isReceive.equals("是")
                    && isEval.equals("否")) {
                holder.statusText.setText("待评价");
                holder.payButton.setVisibility(View.GONE);
                holder.confirmButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.evalButton.setVisibility(View.VISIBLE);
            }

            //已付款 + 已发货 + 已收货 + 已评价：所有接口不可见
            if (isPay.equals("是") && isDeliver.equals("是") && isReceive.equals("是")
                    && isEval.equals("是")) {
                holder.statusText.setText("已完成");
                holder.payButton.setVisibility(View.GONE);
                holder.confirmButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.evalButton.setVisibility(View.GONE);
            }

            // Handlers are reassigned on every bind, even for hidden buttons, so each captures
            // this row's order. The listener is read at click time, so it may be registered after
            // binding, and taps are ignored while it is null.
            holder.payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPayOrderClick(order);
                }
            });

            holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onConfirmOrderClick(order);
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDelOrderClick(order);
                }
            });

            holder.evalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onEvalClick(order);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Holds direct references to the row's child views, found by id once per created row so that
     * binding does not search the layout again.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {

        public final TextView orderIdText;
        public final ImageView goodImage;
        public final TextView titleText;
        public final TextView priceText;
        public final TextView countText;
        public final TextView amountText;
        public final Button payButton;
        public final Button confirmButton;
        public final Button deleteButton;
        public final Button evalButton;
        public final TextView statusText;

        public OrderViewHolder(View view) {
            super(view);
            orderIdText = (TextView) view.findViewById(R.id.tv_order_id);
            goodImage = (ImageView) view.findViewById(R.id.iv_good_img);
            titleText = (TextView) view.findViewById(R.id.tv_good_title);
            priceText = (TextView) view.findViewById(R.id.tv_good_price);
            countText = (TextView) view.findViewById(R.id.tv_good_count);
            amountText = (TextView) view.findViewById(R.id.tv_good_amount);
            payButton = (Button) view.findViewById(R.id.btn_pay_order);
            confirmButton = (Button) view.findViewById(R.id.btn_confirm_order);
            deleteButton = (Button) view.findViewById(R.id.btn_del_order);
            evalButton = (Button) view.findViewById(R.id.btn_eva_order);
            statusText = (TextView) view.findViewById(R.id.tv_status);
        }
    }

    /**
     * Each callback receives the CpOrderBean bound to the tapped row. The adapter changes no state
     * itself, so the shown status changes only when the owner supplies new data through setOrders
     * or addOrders.
     */
    public interface OrderActionListener{
        void onPayOrderClick(CpOrderBean order);
        void onConfirmOrderClick(CpOrderBean order);
        void onDelOrderClick(CpOrderBean order);
        void onEvalClick(CpOrderBean order);
    }
}
