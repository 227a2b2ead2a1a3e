/*
 * Shows a list of PropertyDetailBean entries in a RecyclerView, one text row per entry holding its
 * spec name. onCreateViewHolder and onBindViewHolder only forward to newViewHolder and bindSpec,
 * which inflate and fill the rows. The list is kept as given, so the item count follows its
 * current size.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.PropertyDetailBean;

public class PropertyDetailAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<PropertyDetailBean> specs;

    public PropertyDetailAdapter(Context context, List<PropertyDetailBean> specs) {
        this.context = context;
        this.specs = specs;
    }

    public PropertyViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, and the holder casts its root view to TextView,
        // so the root of view_shop_type has to be a TextView.
        return new PropertyViewHolder(LayoutInflater.from(context).inflate(R.layout.view_shop_type, null, false));
    }

    public void bindSpec(PropertyViewHolder holder, int position) {
        PropertyDetailBean bean = specs.get(position);
        if (bean != null){
            holder.nameText.setText(bean.getSpecName());
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSpec((PropertyViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        if (specs != null){
            return specs.size();
        }
        return 0;
    }

    public static class PropertyViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        public PropertyViewHolder(View view) {
            super(view);
            nameText = (TextView)view;
        }
    }
}
