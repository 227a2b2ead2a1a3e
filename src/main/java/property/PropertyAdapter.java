/*
 * Fills a RecyclerView with PropertyBean rows bound through data binding. onCreateViewHolder
 * delegates to createHolder, which inflates item_property through DataBindingUtil and stores the
 * binding on a BaseViewHolder. onBindViewHolder delegates to bindHolder, which reads that binding
 * back to set the heading and issue date and to send taps on the item layout to the
 * PropertyClickListener given to the constructor. setProperties replaces the rows and
 * addProperties appends to them, and each is followed by a full refresh.
 */
package property;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPropertyBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Property.PropertyBean;

/**
 * 物管
  */
public class PropertyAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PropertyBean> properties;
    private PropertyClickListener listener;
    public PropertyAdapter(Context context,PropertyClickListener listener) {
        this.context = context;
        this.properties = new ArrayList<>();
        this.listener	=listener;
    }

    public void setProperties(List<PropertyBean> properties) {
        if (properties == null) {
            this.properties = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, so a later addProperties appends into that
            // same list object.
            this.properties = properties;
        }
        notifyDataSetChanged();
    }

    public void addProperties(List<PropertyBean> properties) {
        // Null is treated as an empty page, which adds nothing but still triggers a refresh.
        if (properties == null){
            properties=new ArrayList<>();
        }

        this.properties.addAll(properties);
        notifyDataSetChanged();
    }


    public BaseViewHolder createHolder(ViewGroup parent, int viewType){
        ItemPropertyBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_property,parent,false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return  holder;
    }

    public  void bindHolder(BaseViewHolder holder,int position){
        // The cast relies on createHolder having stored an ItemPropertyBinding on every holder.
        ItemPropertyBinding binding=(ItemPropertyBinding)holder.getBinding();
        final PropertyBean property=properties.get(position);
        // Null entries are skipped.
        if(property!=null){
            binding.headingView.setText(property.getHeading());
            binding.dateView.setText(property.getIssueDate());
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is captured as final, so each row's click reports the bean that was
                    // bound to it at bind time.
                    listener.onclick(property);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface PropertyClickListener {
        void onclick(PropertyBean propertyBean);
    }
}
