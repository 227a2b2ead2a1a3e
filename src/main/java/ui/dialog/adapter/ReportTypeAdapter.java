/*
 * Lists labels as plain strings in a dialog, reusing the dialog_item_house row layout. The
 * constructor seeds two fixed labels; setItems replaces them wholesale, and getCount, getLabel and
 * getView read whichever list is current. getView inflates the bound layout once per row view and
 * recovers the binding from the BaseViewHolder in the view's tag when a view is reused.
 */
package ui.dialog.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogItemHouseBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class ReportTypeAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    @Override
    public Object getItem(int position) {
        return getLabel(position);
    }

    public ReportTypeAdapter (Context context) {
        this.context = context;
        // The two default labels give the dialog entries before setItems is ever called.
        items = new ArrayList<>();
        items.add("\u6236\u5167\u62a5\u4e8b");
        items.add("公区报事");
    }

    public void setItems(List<String> infos) {
        // Null resets to an empty list, which drops the default labels as well.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        items = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    public String getLabel(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        DialogItemHouseBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_house, null, false);
            BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
            holder.setBinding(binding);
            view = binding.getRoot();
            view.setTag(holder);
        } else {
            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
            binding = (DialogItemHouseBinding) holder.getBinding();
            view = convertView;
        }

        String info = items.get(position);
        // Only labels that StringUtils.isEmpty reports as non-empty are written to tvName.
        if (!StringUtils.isEmpty(info)) {
            binding.tvName.setText(info);
        }
        return view;
    }
}
