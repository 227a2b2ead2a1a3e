package adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageItemBinding;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import util.StringUtils;

/**
 * The pictures of a post, shown to look at: an address or a file path each; a tap hands the
 * picture to the listener. An empty entry takes a row and shows nothing.
 */
public class ImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final ImageListener listener;
    private final List<String> list = new ArrayList<>();
    private int imageCount = Integer.MAX_VALUE;

    public ImageAdapter(Context context, ImageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** How many pictures are shown at most. */
    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
        notifyDataSetChanged();
    }

    public void setList(List<String> images) {
        list.clear();
        if (images != null) {
            list.addAll(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageItemBinding binding = (ImageItemBinding) holder.getBinding();
        final String path = list.get(position);
        if (StringUtils.isEmpty(path)) {
            Picasso.with(context).cancelRequest(binding.imageView);
            binding.imageView.setImageDrawable(null);
            binding.imageView.setOnClickListener(null);
            return;
        }
        if (path.toLowerCase().startsWith("http")) {
            Picasso.with(context).load(path).resize(720, 720).centerInside().onlyScaleDown()
                    .placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).into(binding.imageView);
        } else {
            Picasso.with(context).load(new File(path)).resize(720, 720).centerInside().onlyScaleDown()
                    .placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).into(binding.imageView);
        }
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(list.size(), imageCount);
    }

    public interface ImageListener {
        void onAddImageClick();

        void onImageClick(String path);

        void onImageDelClick(String path);
    }
}
