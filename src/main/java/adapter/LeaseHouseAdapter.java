package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import util.StringUtils;

/**
 * Rows of the lease market: first picture, title, community / layout / size, and the rent
 * (元/月) or sale price (万元).
 */
public class LeaseHouseAdapter extends BaseAdapter {
    private final Context context;
    private final List<LeaseHouseInfoBean> list = new ArrayList<>();

    public LeaseHouseAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows; null clears them. */
    public void setData(List<LeaseHouseInfoBean> data) {
        list.clear();
        addData(data);
    }

    /** Appends a further page. */
    public void addData(List<LeaseHouseInfoBean> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LeaseHouseInfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HouseHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lease_house, parent, false);
            holder = new HouseHolder(view);
            view.setTag(holder);
        } else {
            holder = (HouseHolder) view.getTag();
        }
        LeaseHouseInfoBean house = list.get(position);
        holder.titleView.setText(house.getTitle());
        holder.infoView.setText(infoText(house));
        holder.amountView.setText(amountText(house));
        if (!StringUtils.isEmpty(house.getImg())) {
            Picasso.with(context).load(house.getImg().split(",")[0]).placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_default_adimage).into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.ic_default_adimage);
        }
        return view;
    }

    /** e.g. "阳光小区 二室一厅 89㎡"; empty parts are left out. */
    public static String infoText(LeaseHouseInfoBean house) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{house.getCommName(), house.getHouseModel(),
                StringUtils.isEmpty(house.getArea()) ? null : house.getArea() + "㎡"}) {
            if (!StringUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        return text.toString();
    }

    /** "1500元/月" for a house to rent, "120万元" for one to sell. */
    public static String amountText(LeaseHouseInfoBean house) {
        if (StringUtils.isEmpty(house.getAmount())) {
            return "面议";
        }
        return house.getAmount() + ("1".equals(house.getType()) ? "万元" : "元/月");
    }

    static class HouseHolder {
        final ImageView imageView;
        final TextView titleView;
        final TextView infoView;
        final TextView amountView;

        HouseHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.iv_img);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            infoView = (TextView) view.findViewById(R.id.tv_info);
            amountView = (TextView) view.findViewById(R.id.tv_amount);
        }
    }
}
