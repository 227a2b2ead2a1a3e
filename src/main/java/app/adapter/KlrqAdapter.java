/*
 * Backs a multi-choice list of KlrqBean values in which each bean's own isChecked flag, not an
 * index, decides the highlight. checkedItems mirrors the checked beans. toggleItem reads the flag
 * at a position, adds that bean to checkedItems when the flag is set and removes it otherwise,
 * then refreshes the list. getView reuses rows through the KlrqViewHolder kept in each view tag,
 * and bindView draws checked beans with the selected colour on the check background.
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
import thwy.cust.android.bean.Rent.KlrqBean;

public class KlrqAdapter extends BaseAdapter {
    private Context context;
    private List<KlrqBean> klrqList;
    private List<KlrqBean> checkedItems;

    /**
     * Returns the live field, not a copy, so callers see later toggles.
     */
    public List<KlrqBean> getCheckedItems() {
        return checkedItems;
    }

    public void setCheckedItems(List<KlrqBean> checkedItems) {
        this.checkedItems = checkedItems;
    }

    /**
     * The bean's flag must already be flipped before this call, since the method only reads it to
     * decide whether to add or remove.
     */
    public void toggleItem(int position) {
        if (klrqList.get(position).isChecked()) {
            checkedItems.add(klrqList.get(position));
        } else {
            checkedItems.remove(klrqList.get(position));
        }
        notifyDataSetChanged();
    }

    public KlrqAdapter(Context context) {
        this.context = context;
        this.klrqList = new ArrayList<>();
        checkedItems = new ArrayList<>();
    }

    /**
     * Replacing the list leaves checkedItems untouched, so beans from a previous list stay there
     * until they are removed.
     */
    public void setKlrqList(List<KlrqBean> klrqList) {
        if (klrqList == null) {
            klrqList = new ArrayList<>();
        }
        this.klrqList = klrqList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return klrqList.size();
    }

    @Override
    public Object getItem(int i) {
        return klrqList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        KlrqViewHolder holder;
        if (view != null) {
            holder = (KlrqViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new KlrqViewHolder(view);
            view.setTag(holder);
        }
        bindView(position, holder);
        return view;
    }

    static class KlrqViewHolder {
        TextView idView;
        TextView textView;

        KlrqViewHolder(View container) {
            idView = (TextView) container.findViewById(R.id.id);
            textView = (TextView) container.findViewById(com.sccba.sdk.R.id.text);
        }
    }

    private void bindView(int position, KlrqViewHolder holder) {
        KlrqBean bean = klrqList.get(position);
        holder.idView.setText(String.valueOf(bean.getId()));
        holder.textView.setText(bean.getKlrq());
        // Because the flag lives on the bean, a recycled row always takes its colour from the bean
        // now bound to it.
        if (bean.isChecked()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
            holder.textView.setBackgroundResource(R.color.check_bg);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.textView.setBackgroundResource(com.just.agentweb.R.color.white);
        }
    }
}
