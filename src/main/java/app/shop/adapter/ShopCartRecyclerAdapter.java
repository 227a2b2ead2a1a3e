/*
 * Lists cart entries in a RecyclerView as data-bound rows showing name, unit price, ordered
 * quantity and first image. onCreateViewHolder inflates shop_cart_item through DataBindingUtil and
 * stores the binding on a BaseViewHolder. bindItem reads that binding back and fills it from the
 * bean at the given position. setItems replaces the list and appendItems extends it, and both then
 * call notifyDataSetChanged.
 */
package app.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ShopCartItemBinding;

import util.ImageTransform;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;

/**
 * 购物车Adapter
 */
public class ShopCartRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Held by reference; after setItems it is the caller's own list, so appendItems adds to that
     * same list.
     */
    private List<ShopCartInfoBean> items;

    public ShopCartRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.items = new ArrayList<>();
    }

    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        ShopCartItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.shop_cart_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerView.ViewHolder rHolder, final int position) {
        BaseViewHolder holder = (BaseViewHolder) rHolder;
        bindItem(holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(BaseViewHolder holder, final int position) {
        ShopCartItemBinding binding = (ShopCartItemBinding) holder.getBinding();
        ShopCartInfoBean bean = items.get(position);
        if (bean != null) {


            binding.tvTitle.setText(bean.getResourcesName());
            // Unit price is sale price minus discount price, not multiplied by quantity.
            binding.tvAmount.setText(String.valueOf(bean.getResourcesSalePrice()-bean.getResourcesDisCountPrice()));
            binding.tvCount.setText("下单数量："+bean.getNumber());

            //图片显示处理
            String[] imgArr;
            if (StringUtils.isEmpty(bean.getImg())) {
                imgArr = new String[]{""};
            } else {
                // Only the first comma-separated URL is loaded; an empty Img or an empty first
                // entry loads the default image, which is also the error fallback.
                imgArr = bean.getImg().split(",");
            }
            //取第一张图片
            if (!StringUtils.isEmpty(imgArr[0])) {
                Picasso.with(this.context).load(imgArr[0]).transform(new ImageTransform()).error(R.mipmap.ic_default_adimage).fit().into(binding.ivImg);
            } else {
                Picasso.with(this.context).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(binding.ivImg);
            }

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void appendItems(List<ShopCartInfoBean> items) {
        if(this.items == null)
            this.items = new ArrayList<>();
        // A null argument appends nothing but still refreshes the list.
        if(items == null)
            items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<ShopCartInfoBean> items) {
        // Null becomes a new empty list, so getItemCount and bindItem never read a null list.
        if(items == null)
            items = new ArrayList<>();
        this.items = items;
        notifyDataSetChanged();
    }




}
