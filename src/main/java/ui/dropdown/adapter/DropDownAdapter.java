/*
 * Supplies rows for a dropdown menu of string options, marking the chosen one with a colour and a
 * trailing check icon. The list passed to the constructor is used directly; selectedIndex starts
 * at 0, and setSelectedIndex updates it and redraws all rows. getView inflates item_list_drop_down
 * once per row view, keeps its TextView in a ViewHolder stored as the tag, and bindHolder applies
 * the text and the selection styling.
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

public class DropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    /**
     * Zero selects the first row by default; -1 leaves every row's colour and icon unchanged.
     */
    private int selectedIndex = 0;

    public DropDownAdapter(Context context, List<String> items) {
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
            view = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        bindHolder(position, viewHolder);

        return view;
    }


    private void bindHolder(int position, ViewHolder holder) {
        holder.textView.setText(items.get(position));
        if (selectedIndex != -1) {
            if (selectedIndex == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                // The check icon goes in the right-hand compound slot at its intrinsic size; the
                // other branch clears all four slots, so a reused row loses the icon.
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.drop_down_checked), null);
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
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
