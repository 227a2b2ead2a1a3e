/*
 * A RecyclerView adapter that lists ZzBean property listings in item_zz rows. Each row shows the
 * first photo, title, area, community, a price and a size, and a tap hands that row's bean to the
 * listener. setItems swaps in a new list and addItems appends into the list object it already
 * holds, so a list passed to setItems grows along with later addItems calls. Both methods redraw
 * the whole list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.ZzBean;

public class RentListAdapter extends RecyclerView.Adapter<RentListAdapter.RentViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * Never null. The constructor and setItems put an empty list in place of null, so getItemCount
     * and addItems use it without a check.
     */
    private List<ZzBean> items;

    /**
     * Called from a row tap with the bean bound at that row's latest bind.
     */
    public interface OnItemClickListener {
        void onclick(ZzBean item);
    }
    public RentListAdapter(Context context, OnItemClickListener listener) {
        this.context       = context;
        this.listener      = listener;
        this.items         = new ArrayList<ZzBean>();
    }

    public void setItems(List<ZzBean> items) {
        this.items = (items == null) ? new ArrayList<ZzBean>() : items;
        notifyDataSetChanged();
    }

    /**
     * The parameter is reassigned locally, so a null page appends nothing but still triggers a
     * full refresh.
     */
    public void addItems(List<ZzBean> items) {
        items = (items == null) ? new ArrayList<ZzBean>() : items;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RentViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument is the view type, not a position, and is unused, so every row uses
        // item_zz. Passing false leaves attaching the view to RecyclerView.
        return new RentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zz, parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(RentViewHolder viewHolder, int position) {
        final ZzBean item   = this.items.get(position);

        // A null bean binds nothing, so a recycled row keeps its previous content and click
        // listener.
        if (item != null) {

            // photos are comma separated, the first one is shown
            if (!StringUtils.isEmpty(item.getPhotos())){
                String[] split = item.getPhotos().split(",");
                // For "a.jpg,b.jpg" only a.jpg loads. The loading image shows while it loads and
                // the default ad image shows if the load fails.
                Picasso.with(context).load(split[0]).placeholder(R.mipmap.loading).error(R.mipmap.ic_default_adimage).into(viewHolder.logoView);
            } else {
                // Cancelling first stops a still-pending load from this recycled view's earlier
                // bean from replacing the default image afterwards.
                Picasso.with(context).cancelRequest(viewHolder.logoView);
                viewHolder.logoView.setImageResource(R.mipmap.ic_default_adimage);
            }
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.areaView.setText(item.getEjqy());
            viewHolder.communityView.setText(item.getCommName());
            // business type "1" is a rental: monthly price, shown in ten thousands from 10000 up
            if("1".equals(item.getBussType())){
                double price;
                try {
                    // A null price throws NullPointerException and bad text throws
                    // NumberFormatException, and both are caught here. The price then becomes 0,
                    // so the raw text goes to the under-10000 branch.
                    price = Double.parseDouble(item.getCzPrice());
                } catch (RuntimeException e) {
                    price = 0;
                }
                if (price < 10000){
                    // Shows the original string, not the parsed number, so "3500" stays "3500元/月".
                    viewHolder.priceView.setText(item.getCzPrice() + "元/月");
                }else {
                    // Double division plus string concatenation: 25000 shows "2.5万/月", and exactly
                    // 10000 shows "1.0万/月".
                    viewHolder.priceView.setText(price/10000 + "万/月");
                }
            }else {
                // Non-rental prices are shown exactly as stored, with no conversion.
                viewHolder.priceView.setText(item.getPrice() + "万元");
            }
            viewHolder.sizeView.setText(item.getMj() + "m²");
            // A new listener on each bind, so a recycled row reports the bean it shows now.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check, so the constructor must receive a non-null listener.
                    listener.onclick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the row's views once per inflated row, so item_zz must contain all six ids.
     */
    class RentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView  titleView;
        public final TextView  areaView;
        public final TextView  communityView;
        public final TextView  priceView;
        public final TextView  sizeView;

        public RentViewHolder(View itemView) {
            super(itemView);

            logoView = (ImageView)itemView.findViewById(R.id.im_logo);
            titleView = (TextView)itemView.findViewById(R.id.tv_title);
            areaView = (TextView)itemView.findViewById(R.id.tv_qy);
            communityView = (TextView)itemView.findViewById(R.id.tv_community);
            priceView = (TextView)itemView.findViewById(R.id.tv_price);
            sizeView   = (TextView)itemView.findViewById(R.id.tv_mj);
        }
    }
}
