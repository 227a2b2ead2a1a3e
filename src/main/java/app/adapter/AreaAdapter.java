/*
 * Supplies rows for a drop-down list of areas. getView reuses a recycled row when one is passed
 * in, finds its AreaViewHolder through the view tag, and hands it to bindView. bindView writes the
 * area's id and name and colours the name by comparing the row's position with selectedPosition.
 * setSelectedPosition stores the new index and calls notifyDataSetChanged, so every visible row is
 * rebound with the new highlight. The list given to the constructor is kept by reference, and null
 * is replaced by an empty list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.Area;

public class AreaAdapter extends BaseAdapter {
    private Context context;
    private List<Area> areas;
    /**
     * This starts at 0, so the first row is highlighted until another position is set. A value of
     * -1 shows every row unselected.
     */
    private int selectedPosition = 0;

    public AreaAdapter(Context context, List<Area> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (list == null) {
            this.areas = new ArrayList<>();
        } else {
            this.areas = list;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int i) {
        return areas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, not the area ids shown in the row.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AreaViewHolder holder;
        // A non-null view is a recycled row whose holder was stored in its tag when it was
        // created, so the findViewById lookups run only once per row view.
        if (view != null) {
            holder = (AreaViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            holder = new AreaViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class AreaViewHolder {
        TextView idView;
        TextView nameView;

        AreaViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            nameView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, AreaViewHolder holder) {
        Area area = areas.get(position);
        holder.idView.setText(String.valueOf(area.getId()));
        holder.nameView.setText(area.getName());
        // Both branches set the text colour and the background because a recycled row may still
        // carry the previous row's highlight.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                holder.nameView.setBackgroundResource(R.color.check_bg);
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.nameView.setBackgroundResource(com.just.agentweb.R.color.white);
            }
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.nameView.setBackgroundResource(com.just.agentweb.R.color.white);
        }
    }
}
