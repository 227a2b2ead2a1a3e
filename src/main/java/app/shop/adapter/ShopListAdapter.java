/*
 * Lists shop goods in a RecyclerView with the first image, the name and a ¥-prefixed discounted
 * price, and forwards row taps to a listener set through setListener. setShops replaces the list
 * and addShops appends to it; both map null to an empty list and refresh the view, so getItemCount
 * never sees null. Creating and binding forward to newViewHolder and bindShop.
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
import thwy.cust.android.bean.Shop.ShopBean;

public class ShopListAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<ShopBean> shops;
    private OnShopListClickListener listener;

    public ShopListAdapter(Context context) {
        this.context = context;
        this.shops = new ArrayList<ShopBean>();
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops == null ? new ArrayList<ShopBean>() : shops;
        notifyDataSetChanged();
    }

    public void addShops(List<ShopBean> shops) {
        List<ShopBean> array = shops == null ? new ArrayList<ShopBean>() : shops;
        // addAll writes into the current list object, so a list passed to setShops earlier is
        // extended as well.
        this.shops.addAll(array);
        notifyDataSetChanged();
    }

    public ShopListViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ShopListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_shop, parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void bindShop(ShopListViewHolder holder, int position) {
        final ShopBean shop = shops.get(position);
        if (shop != null) {
            // Only the first of the comma-separated URLs in img is used. An empty field becomes
            // {""}, so index 0 exists and leads to the default image.
            String[] images = StringUtils.isEmpty(shop.getImg()) ? new String[]{""} : shop.getImg().split(",");
            if (!StringUtils.isEmpty(images[0])) {
                // fit() waits until the ImageView is measured and then scales to its size; a
                // failed load shows the same default image as an empty field.
                Picasso.with(context).load(images[0]).transform(new ImageTransform()).error(R.mipmap.ic_default_adimage).fit().into(holder.image);
            } else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(holder.image);
            }
            holder.title.setText(shop.getResourcesName());
            // Example: a sale price of 50 and a discount of 5.5 print ¥44.50. The lint
            // suppressions on this method cover this concatenation and the locale-dependent
            // format.
            holder.amount.setText("¥" + String.format("%.2f", shop.getResourcesSalePrice() - shop.getResourcesDisCountPrice()));
            // The handler is set again on every bind, so it reports the shop at this position and
            // not one bound earlier to the same recycled holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShopClick(shop);
                }
            });
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShop((ShopListViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public void setListener(OnShopListClickListener listener) {
        this.listener = listener;
    }

    public interface OnShopListClickListener{
        void onShopClick(ShopBean shop);
    }

    class ShopListViewHolder extends RecyclerView.ViewHolder{
        public final ImageView image;
        public final TextView title;
        public final TextView amount;

        public ShopListViewHolder(View view) {
            super(view);
            image = (ImageView)view.findViewById(R.id.iv_img);
            title = (TextView)view.findViewById(R.id.tv_title);
            amount = (TextView)view.findViewById(R.id.tv_amount);
        }
    }
}
