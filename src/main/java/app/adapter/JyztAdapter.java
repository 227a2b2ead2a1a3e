/*
 * Drives a single-choice drop-down of JyztBean values. Data comes in through setJyztList and the
 * chosen index through setSelectedPosition, and each triggers notifyDataSetChanged. getView reuses
 * a recycled row through the JyztViewHolder stored in its tag, or inflates a new one. bindView
 * writes the id and the getJyzt text and styles the text view from selectedPosition, which starts
 * at -1, so nothing is selected at first.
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
import thwy.cust.android.bean.Rent.JyztBean;

public class JyztAdapter extends BaseAdapter {
    private Context context;
    private List<JyztBean> jyztList;
    private int selectedPosition = -1;

    public JyztAdapter(Context context) {
        this.context = context;
        this.jyztList = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        // A value that matches no row, such as one past the end, leaves every row drawn
        // unselected.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setJyztList(List<JyztBean> jyztList) {
        // Null input becomes an empty list, so getCount returns 0 rather than failing.
        if (jyztList == null) {
            jyztList = new ArrayList<>();
        }
        this.jyztList = jyztList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return jyztList.size();
    }

    @Override
    public Object getItem(int i) {
        return jyztList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        JyztViewHolder holder;
        if (view != null) {
            // Reusing the tagged holder avoids repeating findViewById each time the row scrolls
            // back into view.
            holder = (JyztViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new JyztViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class JyztViewHolder {
        TextView idView;
        TextView textView;

        JyztViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            textView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, JyztViewHolder holder) {
        JyztBean bean = jyztList.get(position);
        holder.idView.setText(String.valueOf(bean.getId()));
        holder.textView.setText(bean.getJyzt());
        // Worked case: with selectedPosition 0 on three rows, row 0 is highlighted and rows 1 and
        // 2 are reset. After setSelectedPosition(-1), all three take the unselected colour on
        // white.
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
