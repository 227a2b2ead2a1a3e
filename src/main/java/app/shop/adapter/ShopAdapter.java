/*
 * Shows a product list with a name, a price after discount, a type label and the first image of
 * each ShopBean, loading the image with Picasso. The list can be replaced, extended at the end or
 * extended at the front, which allows paged loading in both directions; each change calls
 * notifyDataSetChanged. getView also plays an entry animation on rows whose position is past every
 * row animated so far, tracked in lastPosition.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;

public class ShopAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts at 2, so positions 0 to 2 never animate; each animated row raises it, so scrolling
     * back over rows already passed plays nothing.
     */
    private int lastPosition = 2;
    private List<ShopBean> shops;

    public ShopAdapter(Context context) {
        this.context = context;
        shops = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself; a null list is allowed and getCount then reports 0.
     */
    public ShopAdapter(Context context, List<ShopBean> shops) {
        this.context = context;
        this.shops = shops;
    }

    @Override
    public int getCount() {
        return null == shops ? 0 : shops.size();
    }

    @Override
    public Object getItem(int position) {
        return getShop(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ShopBean getShop(int position) {
        // Returns null only when the list is null; an out-of-range position still throws from
        // List.get.
        return null == shops ? null : shops.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopHolder holder;
        if (null == convertView) {
            holder = new ShopHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop, null);
            holder.imageView = (AppCompatImageView) convertView.findViewById(R.id.iv_img);
            holder.nameView = (AppCompatTextView) convertView.findViewById(R.id.tv_title);
            holder.priceView = (AppCompatTextView) convertView.findViewById(R.id.tv_amount);
            holder.typeView = (AppCompatTextView) convertView.findViewById(R.id.tv_shop_type);
            convertView.setTag(holder);
        } else {
            holder = (ShopHolder) convertView.getTag();
        }

        ShopBean shop = shops.get(position);
        if (null != shop) {
            holder.nameView.setText(shop.getResourcesName());
            // Shows sale price minus discount price to two decimals, for example 19.9 and 5 give
            // 14.90; String.format uses the default locale, so the decimal separator can differ by
            // device.
            holder.priceView.setText(String.format("%.2f", shop.getResourcesSalePrice() - shop.getResourcesDisCountPrice()));

            // A switch on a null String throws NullPointerException. Codes other than 101 to 103
            // clear the label.
            switch (shop.getTypename()) {
                case "101":
                    holder.typeView.setText("品牌店");
                    break;
                case "102":
                    holder.typeView.setText("生活馆");
                    break;
                case "103":
                    holder.typeView.setText("便利圈");
                    break;
                default:
                    holder.typeView.setText("");
                    break;
            }

            String[] imageUrls;
            // An empty img field gives a one-element array holding null, so Picasso is handed a
            // null path; otherwise the comma-separated field is split and only the first entry is
            // used.
            if (StringUtils.isEmpty(shop.getImg()))
                imageUrls = new String[]{null};
            else
                imageUrls = shop.getImg().split(",");

            // Each image is resized to 400 by 300 pixels before it is placed in the view.
            Picasso.with(context).load(imageUrls[0])
                    .resize(400, 300).into(holder.imageView);
        }

        // Inside this branch the same condition is repeated below and holds, so up_from_bottom is
        // the animation that gets loaded.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(
                    context, position > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top);
            convertView.startAnimation(animation);
            lastPosition = position;
        }

        return convertView;
    }

    public void setShops(List<ShopBean> data) {
        // Keeps the caller's list itself, so addShops and prependShops later add into that same
        // object.
        shops = null != data ? data : new ArrayList<ShopBean>();
        notifyDataSetChanged();
    }

    public void addShops(List<ShopBean> newShops) {
        List<ShopBean> temps = null != newShops ? newShops : new ArrayList<ShopBean>();
        shops.addAll(temps);
        notifyDataSetChanged();
    }

    public void prependShops(List<ShopBean> prevShops) {
        List<ShopBean> temps = null != prevShops ? prevShops : new ArrayList<ShopBean>();
        // Inserts the earlier batch before the existing rows and keeps its order: [c, d] after
        // prepending [a, b] becomes [a, b, c, d]. lastPosition is not reset, so shifted rows are
        // not animated again.
        shops.addAll(0, temps);
        notifyDataSetChanged();
    }

    static final class ShopHolder {
        private AppCompatImageView imageView;
        private AppCompatTextView nameView;
        private AppCompatTextView priceView;
        private AppCompatTextView typeView;
    }

}
