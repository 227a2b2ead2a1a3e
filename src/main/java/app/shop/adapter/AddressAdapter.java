/*
 * Feeds a ListView with shop delivery addresses, one row per ShopAddressBean, and passes taps on a
 * row or on its edit icon to one AddressListener. setAddresses replaces the whole list and calls
 * notifyDataSetChanged so the list redraws. getView reuses rows through an AddressHolder kept in
 * each row's tag, so findViewById runs once per inflated row. The click handlers read the listener
 * field when the click happens, so the listener can be set or changed at any time, even after rows
 * are bound.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;

public class AddressAdapter extends BaseAdapter {
    private Context context;
    private List<ShopAddressBean> addresses;
    private AddressListener listener;

    public AddressAdapter(Context context) {
        this.context = context;
        addresses = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show after
     * notifyDataSetChanged; a null list is allowed here and getCount then reports 0.
     */
    public AddressAdapter(Context context, List<ShopAddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setAddresses(List<ShopAddressBean> addresses) {
        // A null argument becomes an empty list, so getCount and getView never see null after this
        // call.
        this.addresses = addresses != null ? addresses : new ArrayList<ShopAddressBean>();
        notifyDataSetChanged();
    }

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return null == addresses ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return getAddress(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so callers get no per-row id from this adapter.
        return 0;
    }

    public ShopAddressBean getAddress(int position) {
        // Returns null only when the list itself is null; an out-of-range position still throws
        // from List.get.
        return null == addresses ? null : addresses.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressHolder holder;
        // convertView is null only for a fresh row; a recycled row already carries the holder set
        // in its tag below.
        if (null == convertView) {
            holder = new AddressHolder();
            // With a null parent, LayoutInflater does not apply the item layout's root layout
            // parameters against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_manager, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            holder.defaultView = (TextView) convertView.findViewById(R.id.tv_default);
            holder.editView = (ImageView) convertView.findViewById(R.id.im_edit);
            convertView.setTag(holder);
        } else {
            holder = (AddressHolder) convertView.getTag();
        }

        // Unlike getAddress this reads the list directly, so it relies on setAddresses and the
        // first constructor keeping the list non-null.
        final ShopAddressBean address = addresses.get(position);
        if (null != address) {
            // A null or empty name is shown as an empty string, so a recycled row does not keep
            // the previous row's name.
            holder.nameView.setText(StringUtils.isEmpty(address.getUserName())
                    ? "" : address.getUserName());
            holder.phoneView.setText(address.getMobile());
            // Only the value 1 shows the default badge; any other value sets GONE, so a recycled
            // row never keeps a badge from its last use.
            holder.defaultView.setVisibility(address.getIsDefault() == 1
                    ? View.VISIBLE : View.GONE);
            holder.addressView.setText(StringUtils.isEmpty(address.getAddress())
                    ? "" : address.getAddress());

            // New listeners are attached on every bind, so a recycled row's clicks report the
            // address it shows now and not the one it was first built for.
            holder.editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onEditClick(address);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItemClick(address);
                }
            });
        }

        return convertView;
    }

    /**
     * Both callbacks receive the bound ShopAddressBean itself, never its position.
     */
    public interface AddressListener {
        void onEditClick(ShopAddressBean address);

        void onItemClick(ShopAddressBean address);
    }

    static final class AddressHolder {
        TextView nameView;
        TextView phoneView;
        TextView addressView;
        TextView defaultView;
        ImageView editView;
    }

}
