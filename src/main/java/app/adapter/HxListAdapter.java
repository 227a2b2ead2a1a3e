/*
 * Shows HxBean entries as a selectable list with no row highlighted at first, since
 * selectedPosition starts at -1. setHxList and setSelectedPosition each store their value and call
 * notifyDataSetChanged. getView then reuses or inflates a row, caching a ZxcdAdapter.ViewHolder in
 * the view tag. bindView fills that holder's idView and textView with the bean id and the getHx
 * text, then chooses the selected or unselected colours.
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
import thwy.cust.android.bean.Rent.HxBean;

public class HxListAdapter extends BaseAdapter {
    private Context context;
    private List<HxBean> hxList;
    private int selectedPosition = -1;

    public HxListAdapter(Context context){
        this.context = context;
        this.hxList = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setHxList(List<HxBean> hxList) {
        // A null list is replaced by an empty one; otherwise the caller's own list object is kept,
        // not copied.
        if (hxList == null) {
            hxList = new ArrayList<>();
        }
        this.hxList = hxList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return hxList.size();
    }

    @Override
    public Object getItem(int i) {
        return hxList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ZxcdAdapter.ViewHolder holder;
        if (view != null) {
            // The tag was set below when the row was first inflated, so the cast gets back the
            // same holder type for every recycled row this adapter produced.
            holder = (ZxcdAdapter.ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new ZxcdAdapter.ViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class HxListViewHolder {
        TextView idView;
        TextView textView;

        HxListViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            textView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, ZxcdAdapter.ViewHolder holder) {
        HxBean bean = hxList.get(position);
        holder.idView.setText(String.valueOf(bean.getId()));
        holder.textView.setText(bean.getHx());
        // The selected row gets the selected colour on the check background. Every other row, and
        // all rows when the index is -1, gets the unselected colour on white, which also clears
        // styling from recycled rows.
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
