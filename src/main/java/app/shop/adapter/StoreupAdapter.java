/*
 * Drives a RecyclerView of the user's saved products, showing each with its first image, its name
 * and its discounted price. setItems replaces the items and addItems appends a page of them; each
 * is followed by notifyDataSetChanged. Taps on a whole row and on its cancel button both go to the
 * StoreupListener given to the constructor, which onBindViewHolder wires to the two click
 * handlers.
 */
package app.shop.adapter;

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

import util.ImageTransform;
import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.MyStoreupBean;

public class StoreupAdapter extends RecyclerView.Adapter<StoreupAdapter.StoreupHolder> {

    private Context context;
    private List<MyStoreupBean> items;
    private StoreupListener listener;

    /**
     * The listener is fixed at construction, since there is no setter to change it.
     */
    public StoreupAdapter(Context context, StoreupListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    public void setItems(List<MyStoreupBean> data) {
        // Keeps the caller's list itself, and addItems appends into it.
        items = null != data ? data : new ArrayList<MyStoreupBean>();
        notifyDataSetChanged();
    }

    public void addItems(List<MyStoreupBean> data) {
        // A null page becomes empty, so addAll adds nothing but the list is still redrawn.
        List<MyStoreupBean> newItems = (null != data) ? data : new ArrayList<MyStoreupBean>();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public StoreupHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the item layout's own layout parameters
        // and leaves attaching the view to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_recycler_sore_up, parent, false);

        return new StoreupHolder(itemView);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(StoreupHolder holder, int position) {

        final MyStoreupBean item = items.get(position);
        // A null item leaves the recycled holder's image, text and click handlers from its
        // previous item.
        if (null != item) {
            String[] imageUrls;
            // An empty img field becomes a single empty string, so the check below takes the
            // default-image branch.
            if (StringUtils.isEmpty(item.getImg()))
                imageUrls = new String[]{""};
            else
                imageUrls = item.getImg().split(",");

            // A URL loads the first comma-separated image through ImageTransform and fits it to
            // the view, falling back to the default ad image on error; with no URL the default
            // image is loaded directly through the same transform.
            if (!StringUtils.isEmpty(imageUrls[0]))
                Picasso.with(context).load(imageUrls[0])
                        .transform(new ImageTransform())
                        .error(R.mipmap.ic_default_adimage).fit()
                        .into(holder.imageView);
            else
                Picasso.with(context).load(R.mipmap.ic_default_adimage)
                        .transform(new ImageTransform()).fit().into(holder.imageView);

            holder.titleView.setText(item.getResourcesName());
            // Shows ¥ then sale price minus discount price to two decimals, for example 12 and 2.5
            // give ¥9.50; the lint suppressions on this method cover this concatenation and the
            // locale-dependent format.
            holder.amountView.setText("¥" + String.format("%.2f",item.getResourcesSalePrice() - item.getResourcesDisCountPrice()));

            // Handlers are set again on every bind, so a recycled holder reports the item it shows
            // now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.shopClick(item);
                }
            });
            holder.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancelClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class StoreupHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView amountView;
        public final TextView cancelView;

        public StoreupHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
            cancelView = (TextView) itemView.findViewById(R.id.btn_cancel);
        }
    }

    public interface StoreupListener {
        void shopClick(MyStoreupBean item);

        void cancelClick(MyStoreupBean item);
    }
}
