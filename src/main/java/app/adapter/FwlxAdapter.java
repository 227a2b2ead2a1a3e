/*
 * Feeds a drop-down of FwlxBean entries to a list view. setFwlxList replaces the data and
 * setSelectedPosition replaces the highlighted index, and each is followed by notifyDataSetChanged
 * so the list redraws. getView then either inflates a row and caches an FwlxViewHolder in its tag,
 * or reuses the cached holder. bindView fills in the id and the getFwlx text and picks the
 * selected or unselected colours. With the initial index of -1, every row is drawn unselected.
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
import thwy.cust.android.bean.Rent.FwlxBean;

public class FwlxAdapter extends BaseAdapter {
    private Context context;
    private List<FwlxBean> fwlxList;
    private int selectedPosition = -1;

    public FwlxAdapter(Context context) {
        this.context = context;
        this.fwlxList = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setFwlxList(List<FwlxBean> fwlxList) {
        // Null is turned into an empty list, so getCount and getItem never see a null field. A
        // non-null list is kept by reference, so later changes to it show after the next refresh.
        if (fwlxList == null) {
            fwlxList = new ArrayList<>();
        }
        this.fwlxList = fwlxList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fwlxList.size();
    }

    @Override
    public Object getItem(int i) {
        return fwlxList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FwlxViewHolder holder;
        if (view != null) {
            holder = (FwlxViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new FwlxViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class FwlxViewHolder {
        TextView idView;
        TextView textView;

        FwlxViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            textView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, FwlxViewHolder holder) {
        FwlxBean bean = fwlxList.get(position);
        holder.idView.setText(String.valueOf(bean.getId()));
        holder.textView.setText(bean.getFwlx());
        // For example, with selectedPosition 2 the third row gets the selected colour on the check
        // background, and all other rows get the unselected colour on white. A value of -1 takes
        // the last branch and gives every row the unselected look.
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
