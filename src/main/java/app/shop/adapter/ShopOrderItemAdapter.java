/*
 * Shows the goods of one order in a RecyclerView through data binding. newViewHolder inflates
 * my_order_detail_item into a MyOrderDetailItemBinding and stores it on the holder, and bindItem
 * reads it back to set the image, price, name and quantity. The list stays null until setItems or
 * addItems is called, and getItemCount reports that as zero rows.
 */
package app.shop.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MyOrderDetailItemBinding;

import util.ImageTransform;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;

public class ShopOrderItemAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Created once from the context and reused for every inflation.
     */
    private LayoutInflater inflater;

    private List<ShopOrderItemBean> items;
    public ShopOrderItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseViewHolder newViewHolder(ViewGroup parent, int viewType) {
        MyOrderDetailItemBinding binding = DataBindingUtil.inflate(inflater,  R.layout.my_order_detail_item, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void bindItem(BaseViewHolder holder, int position) {
        // The cast relies on newViewHolder having stored a MyOrderDetailItemBinding on every
        // holder this adapter creates.
        MyOrderDetailItemBinding binding = (MyOrderDetailItemBinding)holder.getBinding();
        ShopOrderItemBean item = items.get(position);
        if (item != null){
            // Limit -1 keeps empty entries: "a.jpg," gives {"a.jpg", ""}, and ",b.jpg" starts with
            // "", which falls back to the default image.
            String[] images = StringUtils.isEmpty(item.getImg()) ? new String[]{""} : item.getImg().split(",", -1);
            if (!StringUtils.isEmpty(images[0])) {
                Picasso.with(context).load(images[0]).transform(new ImageTransform()).error(R.mipmap.ic_default_adimage).fit().into(binding.ivGoodImg);
            } else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(binding.ivGoodImg);
            }

            // 商品
            binding.tvGoodPrice.setText("￥" + item.getSalePrice());

            binding.tvGoodTitle.setText(item.getResourcesName());

            binding.tvGoodCount.setText("下单数量：" + item.getQuantity());
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(List<ShopOrderItemBean> items){
        // addItems may be the first call, so it creates the list before appending; setItems maps
        // null to an empty list instead.
        if (this.items == null){
            this.items = new ArrayList<ShopOrderItemBean>();
        }
        List<ShopOrderItemBean> array = items == null ? new ArrayList<ShopOrderItemBean>() : items;
        // addAll writes into the current list object, which may be one passed to setItems.
        this.items.addAll(array);
        notifyDataSetChanged();
    }

    public void setItems(List<ShopOrderItemBean> items) {
        this.items = items == null ? new ArrayList<ShopOrderItemBean>() : items;
        notifyDataSetChanged();
    }
}
