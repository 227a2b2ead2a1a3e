/*
 * Backs a drop-down of floors. setFloors swaps in a new list, turning null into an empty one, and
 * calls notifyDataSetChanged. getView reuses recycled rows through the FloorViewHolder kept in
 * each view's tag, and bindView writes the floor id and text and highlights the row whose position
 * equals selectedPosition. The selection starts at -1, so no row is highlighted until
 * setSelectedPosition is called, and that call also refreshes the list. The list passed to
 * setFloors is stored by reference, not copied.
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
import thwy.cust.android.bean.Rent.FloorBean;

public class FloorAdapter extends BaseAdapter {
    private Context context;
    private List<FloorBean> floors;
    private int selectedPosition = -1;

    public FloorAdapter(Context context) {
        this.context = context;
        this.floors = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        // An index that matches no row, other than -1, leaves every row drawn unselected, because
        // no position compares equal to it.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setFloors(List<FloorBean> floors) {
        if (floors == null) {
            floors = new ArrayList<>();
        }
        this.floors = floors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return floors.size();
    }

    @Override
    public Object getItem(int i) {
        return floors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions; the bean id is only displayed, in idView.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FloorViewHolder holder;
        // Recycled rows carry their holder in the tag, so lookups happen only when a new row is
        // inflated.
        if (view != null) {
            holder = (FloorViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new FloorViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class FloorViewHolder {
        TextView idView;
        TextView textView;

        FloorViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            textView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, FloorViewHolder holder) {
        FloorBean bean = floors.get(position);
        holder.idView.setText(String.valueOf(bean.getId()));
        holder.textView.setText(bean.getFloor());
        // Every path sets both the text colour and the background, which resets any styling left
        // on a recycled row.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                holder.textView.setBackgroundResource(R.color.check_bg);
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setBackgroundResource(com.just.agentweb.R.color.white);
            }
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.textView.setBackgroundResource(com.just.agentweb.R.color.white);
        }
    }
}
