/*
 * Lists the user's coupons, showing for each one where it can be used and its balance. setCoupons
 * swaps in a new list, turning null into an empty list, and triggers a redraw. getView reuses row
 * views through a CouponHolder kept in each view's tag.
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

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.CouponBean;

public class CouponAdapter extends BaseAdapter {

    private Context context;
    private List<CouponBean> coupons;

    public CouponAdapter(Context context) {
        this.context = context;
        coupons = new ArrayList<>();
    }

    public void setCoupons(List<CouponBean> data) {
        // The caller's list is kept itself rather than copied, and getCount, getItem and getView
        // all read it directly.
        coupons = null != data ? data : new ArrayList<CouponBean>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponHolder holder;
        if (null == convertView) {
            holder = new CouponHolder();
            // Inflating with a null parent means the root layout parameters of the item layout are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon, null);
            holder.sourceView = (TextView) convertView.findViewById(R.id.tv_source);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.sumView = (TextView) convertView.findViewById(R.id.tv_sum);
            convertView.setTag(holder);
        } else {
            holder = (CouponHolder) convertView.getTag();
        }

        CouponBean bean = coupons.get(position);
        if (null != bean) {
            // The check is on getBussId but the text shown comes from getBussName; an empty id
            // gives the fixed label 通用劵 instead.
            holder.sourceView.setText(StringUtils.isEmpty(bean.getBussId()) ? "通用劵"
                    : bean.getBussName());
            // Whatever getBalance returns is joined as-is after the yuan sign and a space, with no
            // rounding or number formatting.
            holder.sumView.setText("￥ " + bean.getBalance());
        }

        return convertView;
    }

    class CouponHolder {
        private TextView sourceView;
        private TextView timeView;
        private TextView sumView;
    }

}
