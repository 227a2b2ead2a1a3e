/*
 * Feeds a dialog's list with JhRepairRegionalBean rows, showing each region's place text in the
 * tvName field of dialog_item_public. The list starts empty; setRegions swaps in a new one and
 * triggers a redraw, and getCount, getRegion and getView then index into it by position. Row views
 * are inflated with data binding once, and the binding is kept in a BaseViewHolder stored as the
 * view's tag, so a recycled view can be rebound without inflating again.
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

import app.databinding.DialogItemPublicBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;

public class RepairRegionAdapter extends BaseAdapter {

    private Context context;
    private List<JhRepairRegionalBean> regions;

    @Override
    public Object getItem(int position) {
        return getRegion(position);
    }

    public RepairRegionAdapter (Context context) {
        this.context = context;
        regions = new ArrayList<>();
    }

    public void setRegions(List<JhRepairRegionalBean> infos) {
        // Null input becomes an empty list, so the count drops to zero instead of the field
        // becoming null.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        regions = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (regions == null || regions.size() == 0) {
            return 0;
        } else {
            return regions.size();
        }
    }

    public JhRepairRegionalBean getRegion(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id names a different region once setRegions changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        DialogItemPublicBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_public, null, false);
            BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
            holder.setBinding(binding);
            view = binding.getRoot();
            view.setTag(holder);
        } else {
            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
            binding = (DialogItemPublicBinding) holder.getBinding();
            view = convertView;
        }

        JhRepairRegionalBean info = regions.get(position);
        if (info != null) {
            binding.tvName.setText(info.getRegionalPlace());
        }
        return view;
    }
}
