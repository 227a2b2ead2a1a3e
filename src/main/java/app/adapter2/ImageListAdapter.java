/*
 * Shows an array of image URLs as 320×240 thumbnails loaded by Picasso. Each row is a data-bound
 * item_image layout whose binding is kept on a BaseViewHolder. setImageUrls replaces the whole
 * array and redraws. Rows have no click handling.
 */
package app.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import app.databinding.ImageItemBinding;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class ImageListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context ;
    /**
     * Never null after construction, because the setter replaces null with an empty array.
     */
    private String[] imageUrls;

    public ImageListAdapter(Context context){
        this.context = context;
        imageUrls = new String[]{};
    }

    public void setImageUrls(String [] imageUrls){
        this.imageUrls = (imageUrls == null) ? new String[]{}: imageUrls;
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ImageItemBinding itemBinding = (ImageItemBinding) DataBindingUtil.inflate(inflater,R.layout.item_image,parent,false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(itemBinding.getRoot());
        // The binding is stored so onBindViewHolder can get it back with getBinding and cast it to
        // ImageItemBinding.
        baseViewHolder.setBinding(itemBinding);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ImageItemBinding itemBinding = (ImageItemBinding) holder.getBinding();
        final String imageUrl = imageUrls[position];
        if (!StringUtils.isEmpty(imageUrl)){
            // The image is decoded at 320×240 rather than full size, with the loading image shown
            // until it arrives.
            Picasso.with(context).load(imageUrl).resize(320,240).placeholder(R.mipmap.loading).into(itemBinding.imageView);
        } else {
            // Cancelling and clearing stops a recycled view from keeping, or later receiving, the
            // image of the URL it showed before.
            Picasso.with(context).cancelRequest(itemBinding.imageView);
            itemBinding.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Equivalent to the array length, since the field is never null. An empty array gives 0
        // rows.
        return (imageUrls == null || imageUrls.length == 0) ? 0: imageUrls.length;
    }
}
