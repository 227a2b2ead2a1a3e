/*
 * Shows shop categories in a list where the row at selectedPosition gets highlight colours and
 * every other row gets plain ones. setTypes replaces the data and setSelectedPosition moves the
 * highlight. Both call notifyDataSetChanged, so every visible row is rebound and the old highlight
 * is cleared.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopTypeBean;

public class ClassifyAdapter extends BaseAdapter {

    private Context context;
    private List<ShopTypeBean> types;
    /**
     * Starts at 0, so the first category is highlighted before any selection; the value is not
     * checked against the list size, and one outside it highlights no row.
     */
    private int selectedPosition = 0;

    public ClassifyAdapter(Context context) {
        this.context = context;
        types = new ArrayList<>();
    }

    public void setTypes(List<ShopTypeBean> data) {
        // A null list becomes empty, so getCount, getItem and getView can read the field without a
        // null check.
        this.types = data != null ? data : new ArrayList<ShopTypeBean>();
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ClassifyHolder holder;
        if (null == convertView) {
            holder = new ClassifyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.classify);
            convertView.setTag(holder);
        } else {
            holder = (ClassifyHolder) convertView.getTag();
        }

        // Both branches set the background and the text colour, because a recycled row may still
        // carry the other state's colours.
        if (selectedPosition == position) {
            holder.nameView.setBackgroundColor(ContextCompat.getColor(context, R.color.mainBg));
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.red_d83538));
        } else {
            holder.nameView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_ff));
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.black_4c));
        }

        ShopTypeBean type = types.get(position);
        // A null bean leaves the row's text as it was from its last use, though its colours are
        // still updated above.
        if (null != type) {
            // A null or empty name becomes an empty string so a recycled row does not keep old
            // text.
            holder.nameView.setText(StringUtils.isEmpty(type.getResourcesTypeName()) ? ""
                    : type.getResourcesTypeName());
        }

        return convertView;
    }

    class ClassifyHolder {
        private TextView nameView;
    }

}
