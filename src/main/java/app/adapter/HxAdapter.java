/*
 * Lists HxBean entries in a drop-down. setHxList installs the data, turning null into an empty
 * list, and setSelectedPosition moves the highlight; both call notifyDataSetChanged so the visible
 * rows rebind. getView inflates a row only when no recycled view is passed, keeping an
 * HxViewHolder in the view tag, and bindView writes the id and the getHx text. The selection
 * starts at 0, so the first row is highlighted as soon as data arrives.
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

public class HxAdapter extends BaseAdapter {
    private Context context;
    private List<HxBean> hxList;
    private int selectedPosition = 0;

    public HxAdapter(Context context) {
        this.context = context;
        this.hxList = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setHxList(List<HxBean> hxList) {
        if (hxList == null) {
            hxList = new ArrayList<>();
        }
        this.hxList = hxList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reads the current list, which is never null because both the constructor and setHxList
        // supply a list.
        return hxList.size();
    }

    @Override
    public Object getItem(int i) {
        return hxList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id equals the position.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        HxViewHolder holder;
        // A recycled view already holds its HxViewHolder in the tag, so only new rows pay for
        // inflation and the view lookups.
        if (view != null) {
            holder = (HxViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new HxViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class HxViewHolder {
        TextView idView;
        TextView textView;

        HxViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            textView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, HxViewHolder holder) {
        HxBean bean = hxList.get(position);
        holder.idView.setText(String.valueOf(bean.getId()));
        holder.textView.setText(bean.getHx());
        if (selectedPosition != -1) {
            // Only the row whose index matches selectedPosition gets the selected colour on the
            // check background; any other row is reset to the unselected colour on white.
            if (selectedPosition == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                holder.textView.setBackgroundResource(R.color.check_bg);
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setBackgroundResource(com.just.agentweb.R.color.white);
            }
        }
    }
}
