/*
 * Shows a list of image paths in a RecyclerView, binding each to an ItemAdviseImageBinding cell
 * and loading it with Picasso. A path loads as a URL or a local file, and an entry equal to the
 * placeholder tag shows a fixed add-image drawable. setImages copies at most maxCount paths into
 * the adapter's own list and refreshes the view. setMaxCount trims an existing list to a new cap
 * and drops the placeholder while doing so. onCreateViewHolder and onBindViewHolder only delegate
 * to createHolder and bindHolder, which share the binding stored on BaseViewHolder.
 */
package imageselect;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAdviseImageBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class ImageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> images;
    private LayoutInflater inflater;
    // placeholder entry that shows the "add image" tile
    private final static String defaultAddTag = "the_default_add_img";

    /**
     * Cap on the entries setImages keeps; with the default 10, a list of 12 paths keeps only the
     * first 10.
     */
    private int maxCount = 10;

    public ImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        images = new ArrayList<>();
    }

    /**
     * The argument is copied into this.images, not kept, so later changes to the caller's list do
     * not reach the adapter; null is treated as an empty list.
     */
    public void setImages(List<String> images) {
        if (images == null) {
            images = new ArrayList<>();
        }
        if (this.images == null) {
            this.images = new ArrayList<>();
        } else {
            this.images.clear();
        }
        if (images.size() >= maxCount) {
            for(int n = 0; n < maxCount; n++) {  //只获取maxCount数量的照片
                this.images.add(images.get(n));
            }
        }else {
            this.images.addAll(images);
        }


        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    /**
     * The binding is attached to the holder here so bindHolder can get it back by casting
     * holder.getBinding().
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemAdviseImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_advise_image, parent,
                false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }


    public void bindHolder(BaseViewHolder holder, int position) {
        ItemAdviseImageBinding binding = (ItemAdviseImageBinding) holder.getBinding();
        final String imgPath = images.get(position);
        if (!StringUtils.isEmpty(imgPath)) {
            if (defaultAddTag.equals(imgPath)) {
                Picasso.with(context).load(R.mipmap.image_default_add).resize(320, 320)
                        .placeholder(R.mipmap.image_default_add).error(R.mipmap.image_default_add).into(binding.ivImage);
            } else {
                // The prefix check ignores case and also matches "https"; any other path is loaded
                // as a local file.
                if (imgPath.toLowerCase().startsWith("http")) {
                    Picasso.with(context).load(imgPath).resize(320, 240)
                            .placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).centerCrop().into(binding.ivImage);
                } else {
                    Picasso.with(context).load(new File(imgPath)).resize(320, 240)
                            .placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).centerCrop().into(binding.ivImage);
                }
            }
        } else {
            // Cancelling and clearing stops a recycled cell from showing an earlier row's image or
            // receiving a late load meant for it.
            Picasso.with(context).cancelRequest(binding.ivImage);
            binding.ivImage.setImageDrawable(null);
        }
        // Runs pending binding updates now, so the cell is complete before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Trims only when the list already holds at least the new cap. Example: 5 entries, the
        // last being the add placeholder, with a new cap of 5, are rebuilt as the 4 real paths.
        if (images != null && images.size() >= maxCount) {
            List<String> temp = new ArrayList<>();
            for(int i = 0; i < maxCount; i++) {
                if(!defaultAddTag.equals(images.get(i))){
                    temp.add(images.get(i));
                }
            }
            setImages(temp);
        }
    }
}
