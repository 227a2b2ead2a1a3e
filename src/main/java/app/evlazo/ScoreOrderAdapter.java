/*
 * Lists score orders in a RecyclerView, one card per ScoreOrderBean, with a take button that hands
 * its order to a registered listener. setOrders replaces the list and addOrders appends to it, and
 * both refresh the whole view. onBindViewHolder fills the date, name, amount, order id and first
 * image. It also shows or hides the take button and delivery line according to the order's take
 * flag. Cards are recycled, so each bind sets visibility in both branches, and no state carries
 * over from the order a card showed before.
 */
package app.evlazo;

import com.squareup.picasso.Picasso;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.EvlaZo.ScoreOrderBean;

public class ScoreOrderAdapter extends RecyclerView.Adapter<ScoreOrderAdapter.ScoreOrderHolder> {
    private Context context;
    private List<ScoreOrderBean> orders;
    private ScoreOrderClickListener listener;

    public ScoreOrderAdapter(Context context) {
        this.context = context;
        this.orders = new ArrayList<>();
    }

    public void setOrders(List<ScoreOrderBean> orders) {
        // A null list becomes a new empty list. Otherwise the caller's list object itself is kept,
        // and addOrders later appends into it.
        this.orders = orders == null ? new ArrayList<ScoreOrderBean>() : orders;
        notifyDataSetChanged();
    }

    public void addOrders(List<ScoreOrderBean> orders) {
        // Only the parameter is reassigned. A null list adds nothing but still refreshes the view.
        orders = orders == null ? new ArrayList<ScoreOrderBean>() : orders;
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public ScoreOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScoreOrderHolder vh = new ScoreOrderHolder(LayoutInflater.from(context).inflate(R.layout.item_score_order, parent, false));
        return vh;
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(final ScoreOrderHolder holder, int position) {
        final ScoreOrderBean order = orders.get(position);
        if (order != null){
            // Only the first entry of a comma-separated image field is used. An empty field
            // becomes a one-element array, so images[0] always exists.
            String[] images = (StringUtils.isEmpty(order.getGoodImage()))?new String[]{""}:order.getGoodImage().split(",");
            String image = images[0];
            if (!StringUtils.isEmpty(image)){
                // Remote images are resized to 160 by 120 and show the default picture while
                // loading. The local default uses the same size, so every card's image area
                // matches.
                Picasso.with(context).load(image).resize(160,120).placeholder(R.mipmap.ic_default_adimage).into(holder.image);
            }else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).resize(160,120).into(holder.image);
            }
            holder.date.setText(order.getCreateDate());
            holder.title.setText(order.getGoodName());
            // Concatenating with a string turns the amount into text, so setText always receives a
            // CharSequence whatever type the getter returns.
            holder.amount.setText(order.getAmount()+"");
            // getIsTake() is called directly, so it is expected to be non-null. When it matches
            // the compared literal, the delivery line and take button are shown. For any other
            // value, the take label is recoloured orange and both are hidden.
            if (order.getIsTake().equals("")){
                holder.deliver.setVisibility(View.VISIBLE);
                holder.takeButton.setVisibility(View.VISIBLE);
            }else {
                holder.take.setText("");
                holder.take.setTextColor(holder.take.getResources().getColor(R.color.orange_fa8c16));
                holder.deliver.setVisibility(View.GONE);
                holder.takeButton.setVisibility(View.GONE);
            }
            // The delivery label shows the fixed arrival text only when the deliver flag does not
            // match the compared literal. getIsDeliver() must also be non-null.
            holder.deliver.setText(""+(order.getIsDeliver().equals("")?"":"已到达服务中心"));
            holder.orderId.setText(""+order.getOrderId());
            // Only the take button reports clicks, not the whole card. The handler captures this
            // position's order.
            holder.takeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(order);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setItemClickListener(ScoreOrderClickListener listener){
        this.listener = listener;
    }

    class ScoreOrderHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final ImageView image;
        public final TextView date;
        public final TextView title;
        public final TextView amount;
        public final Button takeButton;
        public final TextView deliver;
        public final TextView take;
        public final TextView orderId;


        public ScoreOrderHolder(View view) {
            super(view);
           layout = (LinearLayout)view.findViewById(R.id.ll_view);
            image = (ImageView)view.findViewById(R.id.iv_img);
            date = (TextView)view.findViewById(R.id.tv_date);
            title = (TextView)view.findViewById(R.id.tv_title);
            amount = (TextView)view.findViewById(R.id.tv_amount);
            deliver = (TextView)view.findViewById(R.id.tv_deliver);
            take = (TextView)view.findViewById(R.id.tv_take);
            orderId = (TextView) view.findViewById(R.id.tv_order_id);
            takeButton = (Button)view.findViewById(R.id.btn_take);
        }
    }

    public interface ScoreOrderClickListener{
        void onItemClick(ScoreOrderBean bean);
    }
}
