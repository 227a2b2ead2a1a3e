/*
 * Backs a list of coupon usage records that can be loaded in pages. setItems replaces the rows and
 * addItems appends the next batch at the end; each then calls notifyDataSetChanged. getView fills
 * in a row's business name and offset amount from an EmployBean, reusing views through the holder
 * kept in each row's tag.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.EmployBean;

/**
 * 功能：优惠劵使用记录
 */

public class CouponUseAdapter extends BaseAdapter {

    private Context context;
    private List<EmployBean> items;

    public CouponUseAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<EmployBean> data) {
        // Keeps the caller's list itself, so a later addItems appends into that same list object.
        items = (null != data) ? data : new ArrayList<EmployBean>();
        notifyDataSetChanged();
    }

    public void addItems(List<EmployBean> data) {
        // A null batch becomes empty, so addAll adds nothing but the list is still redrawn.
        List<EmployBean> newItems = (null != data) ? data : new ArrayList<EmployBean>();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CouponUseHolder holder;
        if (null == convertView) {
            holder = new CouponUseHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_couponuse, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.sourceView = (TextView) convertView.findViewById(R.id.tv_source);
            holder.sumView = (TextView) convertView.findViewById(R.id.tv_sum);
            convertView.setTag(holder);
        } else {
            holder = (CouponUseHolder) convertView.getTag();
        }

        EmployBean bean = items.get(position);
        // A null bean leaves the row's name and amount as they were from its last use.
        if (null != bean) {
            holder.nameView.setText(bean.getBussName());
            holder.sumView.setText(bean.getOffsetMoney());
        }

        return convertView;
    }

    class CouponUseHolder {
        private TextView nameView;
        private TextView sourceView;
        private TextView sumView;
    }

}
