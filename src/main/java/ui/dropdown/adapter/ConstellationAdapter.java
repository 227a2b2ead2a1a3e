/*
 * Backs a dropdown of string options and highlights one chosen entry. The caller's list is held by
 * reference, and selectedIndex marks the highlighted row; setSelectedIndex changes it and redraws
 * every row. getView inflates item_constellation_layout once per row view, caches its TextView in
 * a ViewHolder tag, and bindHolder sets the text plus the selected or unselected colour and
 * background.
 */
package ui.dropdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import thwy.cust.android.R;

public class ConstellationAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    /**
     * Zero highlights the first option before any selection is made; -1 makes bindHolder skip all
     * colour and background changes.
     */
    private int selectedIndex = 0;

    public ConstellationAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        View view;

        if (convertView != null) {
            viewHolder = (ViewHolder)convertView.getTag();
            view = convertView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        bindHolder(position, viewHolder);

        return view;
    }


    private void bindHolder(int position, ViewHolder holder) {
        holder.textView.setText(items.get(position));
        // Example: with selectedIndex 2, row 2 gets the selected colour and check_bg, while rows
        // 0, 1 and 3 get the unselected colour and uncheck_bg.
        if (selectedIndex != -1) {
            if (selectedIndex == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                holder.textView.setBackgroundResource(R.drawable.check_bg);
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setBackgroundResource(R.drawable.uncheck_bg);
            }
        }
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            textView = (TextView)view.findViewById(R.id.text);
        }
    }
}
