/*
 * Feeds a dialog's list with HousesBean rows, each shown as community name, a space, then room
 * name. The list starts empty, and setHouses replaces it and asks for a redraw; getCount, getItem
 * and getView then read that list by position. getView inflates dialog_item_house through data
 * binding once per row view and keeps the binding in a BaseViewHolder set as the view's tag, so a
 * recycled view skips inflation.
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

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.HousesBean;

public class HouseAdapter extends BaseAdapter {

    private Context context;
    private List<HousesBean> houses;

    @Override
    public Object getItem(int position) {
        return getHouse(position);
    }

    public HouseAdapter (Context context) {
        this.context = context;
        houses = new ArrayList<>();
    }

    public void setHouses(List<HousesBean> infos) {
        // A null list is turned into an empty one, so later getCount and getView calls still work;
        // a non-null list is kept by reference, not copied.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        houses = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (houses == null || houses.size() == 0) {
            return 0;
        } else {
            return houses.size();
        }
    }

    public HousesBean getHouse(int position) {
        return houses.get(position);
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
            // Views built in the branch above carry a BaseViewHolder tag holding a
            // DialogItemHouseBinding, which is what these casts expect.
            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
            binding = (DialogItemHouseBinding) holder.getBinding();
            view = convertView;
        }

        HousesBean info = houses.get(position);
        if (info != null) {
            // Example: community name "A" and room name "101" are shown as "A 101".
            binding.tvName.setText(info.getCommName() + " " + info.getRoomName());
        }
        return view;
    }
}
