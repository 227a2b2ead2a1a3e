/*
 * Shows products as data-bound item_cps rows that each hold one image, and reports a tapped row's
 * product to every registered ProductSelectListener. The product list starts null, so getItemCount
 * guards against it until setProducts or addProducts supplies data; both then redraw every row.
 * Listeners can only be registered through the constructors, and a null one is skipped.
 */
package app.purchase;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCpsBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;

public class CpProductGroupAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CpProductBean> products;
    /**
     * Notified in order on each tap. The constructor is the only place that adds to it, so it
     * holds at most one listener.
     */
    private List<ProductSelectListener> listeners;

    public CpProductGroupAdapter(Context context) {
        this(context, null);
    }

    public CpProductGroupAdapter(Context context, ProductSelectListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listeners = new ArrayList<>();
        if(listener != null) listeners.add(listener);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCpsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_cps, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        // Stored so onBindViewHolder can cast getBinding() back to ItemCpsBinding, which holds
        // because this adapter creates every holder it binds.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemCpsBinding binding = (ItemCpsBinding) holder.getBinding();
        final CpProductBean product = products.get(position);
        if(product != null) {
            // With no image URL, the no-picture image is shown in binding.image on this bind.
            if(!StringUtils.isEmpty(product.getProductRectangleImage())) {
                // Several images arrive as one comma-separated string, and only the first entry is
                // loaded; for example a value a.jpg,b.jpg loads a.jpg. The loading image shows
                // while the fetch runs, and the no-picture image replaces it on failure.
                if(product.getProductRectangleImage().contains(",")){
                    Picasso.with(context).load(product.getProductRectangleImage()
                            .split(",")[0])
                            .placeholder(R.mipmap.loading)
                            .error(R.mipmap.bg_nopic_notify)
                            .fit().into(binding.image);
                }else {
                    Picasso.with(context).load(product.getProductRectangleImage())
                            .placeholder(R.mipmap.loading)
                            .error(R.mipmap.bg_nopic_notify)
                            .fit().into(binding.image);
                }
            } else {
                // Cancelling first stops a load started by an earlier bind of this recycled view
                // from finishing later and covering the no-picture image.
                Picasso.with(context).cancelRequest(binding.image);
                binding.image.setImageResource(R.mipmap.bg_nopic_notify);
            }
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listeners != null){
                        for (ProductSelectListener listener : listeners) {
                            if(listener != null) listener.onProductSelected(product);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while products is still null, before any set or add.
        return products == null ? 0 : products.size();
    }

    public void addProducts(List<CpProductBean> products) {
        // Creates the backing list on the first append, so addProducts works even when setProducts
        // was never called.
        if(this.products == null) this.products = new ArrayList<>();
        products = products == null ? new ArrayList<CpProductBean>() : products;
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public void setProducts(List<CpProductBean> products) {
        // Keeps the given list by reference, so a later addProducts appends into the caller's own
        // list.
        this.products = products == null ? new ArrayList<CpProductBean>() : products;
        notifyDataSetChanged();
    }

    public interface ProductSelectListener{
        void onProductSelected(CpProductBean product);
    }
}
