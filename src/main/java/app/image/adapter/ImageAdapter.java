/*
 * Shows image thumbnails from path strings, followed by an add tile while fewer than maxImages
 * images are held. A path starting with http loads as a URL, and any other path loads as a local
 * file. The add tile is a sentinel string stored in imagePaths after the real paths. setImages
 * rebuilds that list under the cap, and setMaxImages reapplies the cap through setImages. Binding
 * loads each entry with Picasso and routes taps to every registered OnImageActionListener. Taps
 * never change the list, so callers pass the new set of paths to setImages to add or remove
 * images.
 */
package app.image.adapter;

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

import app.databinding.ItemImageItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class ImageAdapter extends RecyclerView.Adapter {
    // Placeholder entry rendered as the "add image" tile
    private final static String DEFAULT_ADD_IMAGE = "the_default_add_img";
    private Context context;
    /**
     * Real paths, then the sentinel only while their count is below maxImages. It starts holding
     * just the sentinel, so a fresh adapter shows one add tile.
     */
    private List<String> imagePaths;
    private LayoutInflater inflater;
    /**
     * Null until addListener or addListeners first runs; until then, taps reach no listener.
     */
    private List<OnImageActionListener> listeners;
    /**
     * Cap on real images, 10 unless setMaxImages changes it. setImages does not count the sentinel
     * toward it.
     */
    private int maxImages = 10;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    public ImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        imagePaths = new ArrayList<>();
        imagePaths.add(DEFAULT_ADD_IMAGE);
    }

    /**
     * Copies into the adapter's own list rather than keeping the caller's. With maxImages 10, 12
     * paths keep the first 10 and drop the add tile, while 3 paths give 4 items: the 3 paths plus
     * the add tile.
     */
    public void setImages(List<String> imagePaths) {
        // Null is treated as empty, which leaves only the add tile.
        if (imagePaths == null)
            imagePaths = new ArrayList<>();
        if (this.imagePaths == null)
            this.imagePaths = new ArrayList<>();
        else
            this.imagePaths.clear();
        if (imagePaths.size() >= maxImages) {
            for (int i = 0; i < maxImages; i++)
                this.imagePaths.add(imagePaths.get(i));
        } else {
            this.imagePaths.addAll(imagePaths);
            this.imagePaths.add(DEFAULT_ADD_IMAGE);
        }
        notifyDataSetChanged();
    }


    /**
     * Null listeners are refused with false. Duplicates are not checked, so a listener added twice
     * is called twice per tap.
     */
    public boolean addListener(OnImageActionListener listener) {
        if (listener == null)
            return false;
        if (listeners == null)
            this.listeners = new ArrayList<>();
        return listeners.add(listener);
    }

    /**
     * Null entries inside the given list are kept, but the tap loops skip them.
     */
    public void addListeners(List<OnImageActionListener> listeners) {
        if (listeners == null)
            return;
        if (this.listeners == null)
            this.listeners = new ArrayList<>();
        this.listeners.addAll(listeners);
    }

    /**
     * Removes one occurrence. Returns false if the listener was never added or no listener list
     * exists yet.
     */
    public boolean removeListener(OnImageActionListener listener) {
        if (listener == null)
            return false;
        if (listeners == null)
            return false;
        return listeners.remove(listener);
    }

    /**
     * removeAll drops every occurrence of each given listener and returns true if any was removed.
     */
    public boolean removeListeners(List<OnImageActionListener> listeners) {
        if (listeners == null)
            return false;
        if (this.listeners == null)
            return false;
        return this.listeners.removeAll(listeners);
    }

    public BaseViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        ItemImageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image_item, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void bindImageViewHolder(BaseViewHolder viewHolder, int position) {
        ItemImageItemBinding binding = (ItemImageItemBinding) viewHolder.getBinding();
        // position lies within getItemCount, so get is in bounds.
        final String path = this.imagePaths.get(position);
        // An empty path loads nothing and sets no tap handlers.
        if (!StringUtils.isEmpty(path)) {
            // The add tile loads the bundled drawable at 320x320 and hides the delete icon.
            if (DEFAULT_ADD_IMAGE.equals(path)) {
                Picasso.with(context).load(R.mipmap.image_default_add)
                        .resize(320, 320)
                        .placeholder(R.mipmap.image_default_add)
                        .error(R.mipmap.image_default_add)
                        .into(binding.ivImage);
                binding.ivDelete.setVisibility(View.GONE);
            } else {
                if (path.toLowerCase().startsWith("http")) {
                    // Resizing to 320x240 with centerCrop scales the image to fill that box and
                    // crops the overflow, so every thumbnail has the same size.
                    Picasso.with(context)
                            .load(path)
                            .resize(320, 240)
                            .placeholder(R.mipmap.image_loading)
                            .error(R.mipmap.image_loading)
                            .centerCrop()
                            .into(binding.ivImage);
                } else {
                    Picasso.with(context)
                            .load(new File(path))
                            .resize(320, 240)
                            .placeholder(R.mipmap.image_loading)
                            .error(R.mipmap.image_loading)
                            .centerCrop()
                            .into(binding.ivImage);
                }
                // Real images show the delete icon, reversing the GONE that an add tile may have
                // set on this recycled row.
                binding.ivDelete.setVisibility(View.VISIBLE);
            }
            // Handlers capture the final path, so a recycled row reports the entry it now shows.
            // Each tap calls every non-null listener in the order added.
            binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DEFAULT_ADD_IMAGE.equals(path)) {
                        if (listeners != null)
                            for (OnImageActionListener listener : listeners) {
                                if (listener != null) {
                                    listener.onAddImageClick();
                                }
                            }
                    } else {
                        if (listeners != null) {
                            for (OnImageActionListener listener : listeners) {
                                if (listener != null) {
                                    listener.onImageClick(path);
                                }
                            }
                        }
                    }
                }
            });
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon is hidden on the add tile, but this guard still keeps a tap
                    // on it from reaching onImageDelClick.
                    if (DEFAULT_ADD_IMAGE.equals(path))
                        return;
                    if (listeners != null) {
                        for (OnImageActionListener listener : listeners) {
                            if (listener != null) {
                                listener.onImageDelClick(path);
                            }
                        }
                    }
                }
            });
        }
        // Applies the binding now instead of at the next frame, so the row is current before
        // RecyclerView measures it.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Includes the add tile when present, so an adapter holding only the add tile reports 1.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    /**
     * Trims only when the list, add tile included, holds at least the new cap. With [a,b,c,add]
     * and a cap of 3, a, b and c are copied, and setImages keeps all 3 with no add tile. With
     * [a,b,add] and a cap of 3, a and b are copied, skipping the add tile, and setImages re-adds
     * it. A cap of 0 leaves an empty list. Raising the cap above the current size changes nothing
     * until the next setImages.
     */
    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
        if (imagePaths != null && imagePaths.size() >= maxImages) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < maxImages; i++) {
                if (!DEFAULT_ADD_IMAGE.equals(imagePaths.get(i)))
                    images.add(imagePaths.get(i));
            }
            setImages(images);
        }
    }

    /**
     * Callbacks fired by taps on the add tile, on an image, and on an image's delete icon; each
     * image callback gets the tapped path.
     */
    public interface OnImageActionListener {
        void onAddImageClick();

        void onImageClick(String path);

        void onImageDelClick(String path);
    }
}
