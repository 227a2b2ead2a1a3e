/*
 * Lists shop goods in a RecyclerView; each row shows the first image, the name and the price after
 * discount, and reports taps to an OnShopClickListener given at construction. The list starts
 * empty, and setShops swaps it wholesale, turning null into an empty list, so getItemCount never
 * sees null. onCreateViewHolder and onBindViewHolder only forward to newViewHolder and bindShop.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;

public class ShopAdapter2 extends RecyclerView.Adapter{

    private Context context;
    private List<ShopBean> shops;
    /**
     * May be null; the click handler checks it before each call.
     */
    private final OnShopClickListener listener;
    public interface OnShopClickListener{
        void onShopClick(ShopBean shop);
    }

    private int selectedPosition = -1;

    public ShopAdapter2(Context context, OnShopClickListener listener) {
        this.shops = new ArrayList<ShopBean>();
        this.context = context;
        this.listener = listener;
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops == null ? new ArrayList<ShopBean>() : shops;
        notifyDataSetChanged();
    }

    public ShopViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout params of the root
        // in item_recycler_shop without adding the view yet; RecyclerView attaches it itself.
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_shop, parent, false));
    }

    public void bindShop(ShopViewHolder holder, int position) {
        ShopBean bean = shops.get(position);
        if (bean != null) {
            // img holds comma-separated URLs and only the first is shown: "a.jpg,b.jpg" loads
            // a.jpg. An empty field yields a one-element array holding "", so the check below can
            // read index 0.
            String[] images = StringUtils.isEmpty(bean.getImg()) ? new String[]{""} : bean.getImg().split(",");
            // With no image URL no load is started; any pending load is cancelled and the previous image cleared.
            if (!StringUtils.isEmpty(images[0])) {
                // The image is decoded and scaled to 160 by 120 pixels before it is set.
                Picasso.with(context).load(images[0]).resize(160, 120).into(holder.image);
            } else {
                Picasso.with(context).cancelRequest(holder.image);
                holder.image.setImageDrawable(null);
            }
            holder.title.setText(bean.getResourcesName());
            // The shown price is the sale price minus the discount, with two decimals in the
            // default locale: 99.9 and 10 give 89.90.
            holder.amount.setText(String.format("%.2f", bean.getResourcesSalePrice() - bean.getResourcesDisCountPrice()));
            final ShopBean shop = bean;
            // The click listener is replaced on every bind, so a recycled row reports the bean it
            // currently shows, captured through the final copy above.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShopClick(shop);
                    }
                }
            });
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShop((ShopViewHolder)holder,  position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder{
        public final LinearLayout container;
        public final ImageView image;
        public final TextView title;
        public final TextView amount;

        public ShopViewHolder(View view) {
            super(view);
            container = (LinearLayout)view.findViewById(R.id.ll_view);
            image = (ImageView)view.findViewById(R.id.iv_img);
            title = (TextView)view.findViewById(R.id.tv_title);
            amount = (TextView)view.findViewById(R.id.tv_amount);
        }
    }
}
