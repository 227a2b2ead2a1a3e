/*
 * Shows listings in a RecyclerView. Each row gets the first photo, title, area, community name, a
 * price worded by business type, and a size in square metres. setItems replaces the data and
 * addItems appends to it, and each redraws every row. Android calls onCreateViewHolder and
 * onBindViewHolder, which pass the work to createHolder and bindHolder. A tap on a row hands its
 * bean to the listener given at construction.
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
import thwy.cust.android.bean.Rent.SyBean;

public class HouseListAdapter extends RecyclerView.Adapter {

    /**
     * Never null: the constructor starts it empty and setItems swaps null for an empty list.
     * setItems keeps the caller's list itself, so a later addItems appends into that same list.
     */
    private List<SyBean> items; // 数据项列表
    private Context context; // 上下文
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onclick(SyBean item);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder is the only place holders are made, and it always
        // builds a HouseViewHolder.
        HouseViewHolder vh = (HouseViewHolder)viewHolder;
        bindHolder(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HouseListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();

    }

    public void setItems(List<SyBean> items) {
        this.items = (items == null) ? new ArrayList<SyBean>() : items;
        notifyDataSetChanged();
    }

    public void addItems(List<SyBean> items) {
        List<SyBean> data = (items == null) ? new ArrayList<SyBean>() : items;
        // Appends after the current rows. A null argument adds nothing but still triggers a
        // redraw.
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public HouseViewHolder createHolder(ViewGroup group, int pos) {
        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself while
        // the parent's layout params still apply.
        return new HouseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sy, group, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void bindHolder(final HouseViewHolder holder, int pos) {
        // Rows are reused, so each field below is set again on every bind. A null entry sets
        // nothing.
        final SyBean item = items.get(pos);
        if (item != null) {
            //设置照片
            if (!StringUtils.isEmpty(item.getPhotos()))
                {
                    // Only the first entry of the comma-separated photo text is loaded;
                    // "a.jpg,b.jpg" loads a.jpg.
                    String[] str = item.getPhotos().split(",");
                    Picasso
                            .with(HouseListAdapter.this.context)
                            .load(str[0])
                            .placeholder(R.mipmap.loading)	//在图像开始下载之间显示的占位图像。
                            .error(R.mipmap.ic_default_adimage)	//指定的占位图像在图像下载或者加载过程中出现错误时使用
                            .into(holder.logoView);	//将图像加载到指定的 View 或则 Target 中。
                }
            else
                {
                    // A reused row may still have a load pending for an earlier item. Cancelling
                    // it stops that image from replacing the default picture set on the next line.
                    Picasso.with(HouseListAdapter.this.context).cancelRequest(holder.logoView);
                    holder.logoView.setImageResource(R.mipmap.ic_default_adimage);
                }
                holder.titleView.setText(item.getTitle());
                holder.areaView.setText(item.getEjqy());

            holder.communityView.setText(item.getCommName());
            //根据业务类型设置价格
            if ("1".equals(item.getBussType())) {
                // Rent below 10000 is shown as given with 元/月. From 10000 up it is divided by
                // 10000, so "25000" shows as "2.5万/月". Text that is not a number leaves the price
                // empty.
                double chuzuPrice;
                try {
                    chuzuPrice = Double.parseDouble(item.getCzPrice());
                } catch (NumberFormatException | NullPointerException e) {
                    chuzuPrice = Double.NaN;
                }
                // For "9800" the original text is kept, giving "9800元/月". The divided double is
                // joined without rounding, so "10000" gives "1.0万/月" and "12345" gives
                // "1.2345万/月".
                if (Double.isNaN(chuzuPrice))
                    holder.priceView.setText("");
                else if (chuzuPrice<10000)
                    holder.priceView.setText(item.getCzPrice()+"元/月");
                else
                    holder.priceView.setText((chuzuPrice / 10000) + "万/月");
            }
            else
                holder.priceView.setText(item.getPrice() + "万元");

            holder.areaSizeView.setText(item.getMj() + "m²");
            //设置点击监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onclick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class HouseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView titleView;
        public final TextView areaView;
        public final TextView communityView;
        public final TextView priceView;
        public final TextView areaSizeView;

        public HouseViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(R.id.im_logo);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            areaView = (TextView) itemView.findViewById(R.id.tv_qy);
            communityView = (TextView) itemView.findViewById(R.id.tv_community);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            areaSizeView = (TextView) itemView.findViewById(R.id.tv_mj);
        }
    }
}
