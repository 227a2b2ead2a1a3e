/*
 * Shows houses grouped under header rows. Each HouseBean is a group whose header shows its
 * getCoping text, and the HousesBean entries of its getList are child rows showing community,
 * room, identity badge and member count. BaseExpandableAdapter calls the group, child and footer
 * create and bind hooks. These hand off to methods that inflate item_house_state, item_house and
 * item_white through data binding and keep each binding on a BaseViewHolder. setHouses replaces
 * the groups and redraws. Taps on a row or its delete button go to the listener given at
 * construction, and the adapter changes nothing on its own.
 */
package app.house.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemHouseBinding;
import app.databinding.ItemHouseStateBinding;
import app.databinding.ItemWhiteBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseExpandableAdapter;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;

public class HouseAdapter extends BaseExpandableAdapter {
    private Context context;
    /**
     * Groups in display order; the constructor and setHouses keep it non-null.
     */
    private List<HouseBean> houses;
    private LayoutInflater inflater;
    /**
     * Called without a null check from row and delete taps, so it must be non-null.
     */
    private OnHouseActionListener listener;

    @Override
    protected RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupType) {
        return createStateViewHolder(parent, groupType);
    }

    @Override
    protected void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        // This cast and the others in the hooks hold because every create method here returns a
        // BaseViewHolder.
        bindStateViewHolder((BaseViewHolder) holder, groupPosition);
    }

    @Override
    protected void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        bindHouseViewHolder((BaseViewHolder) holder, groupPosition, childPosition);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return createFooterViewHolder(parent, footerType);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int footerPosition) {
        bindFooterViewHolder((BaseViewHolder) holder, footerPosition);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int childType) {
        return createHouseViewHolder(parent, childType);
    }

    public HouseAdapter(Context context, OnHouseActionListener listener) {
        this.context = context;
        this.houses = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    /**
     * Stores the caller's list itself; null becomes an empty list, which gives no groups.
     */
    public void setHouses(List<HouseBean> houses) {
        this.houses = houses == null ? new ArrayList<HouseBean>() : houses;
        notifyDataSetChanged();
    }

    @Override
    protected int getGroupCount() {
        return houses == null ? 0 : houses.size();
    }

    /**
     * A group whose getList is null counts as zero children, so only its header shows. For
     * example, two groups with lists of 3 entries and null give 3 and 0.
     */
    @Override
    protected int getChildrenCount(int groupPosition) {
        if (houses == null)
            return 0;
        // Each group entry must be non-null, since getList is called on it directly.
        if (houses.get(groupPosition).getList() == null)
            return 0;
        return houses.get(groupPosition).getList().size();
    }

    @Override
    protected boolean isGroupExpandable(int groupPosition) {
        // Every group reports false here, whatever its children.
        return false;
    }

    protected BaseViewHolder createStateViewHolder(ViewGroup parent, int viewType) {
        ItemHouseStateBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_house_state, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    protected BaseViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer uses the item_white layout, and bindFooterViewHolder sets nothing on it, so
        // it shows that layout exactly as inflated.
        ItemWhiteBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_white, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    protected BaseViewHolder createHouseViewHolder(ViewGroup parent, int viewType) {
        ItemHouseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_house, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    protected void bindStateViewHolder(BaseViewHolder viewHolder, int position) {
        ItemHouseStateBinding binding = (ItemHouseStateBinding) viewHolder.getBinding();
        // position must lie within houses; the header text comes straight from getCoping.
        if (houses != null)
            binding.tvCoping.setText(houses.get(position).getCoping());
    }

    protected void bindFooterViewHolder(BaseViewHolder viewHolder, int position) {

    }

    protected void bindHouseViewHolder(BaseViewHolder viewHolder, int groupPosition, int childPosition) {
        ItemHouseBinding binding = (ItemHouseBinding) viewHolder.getBinding();
        // Reached only for child indices below getChildrenCount, which is zero for a null getList,
        // so getList is non-null here.
        final HousesBean housesBean = houses.get(groupPosition).getList().get(childPosition);
        if (housesBean != null) {
            binding.tvCommName.setText(housesBean.getCommName());
            binding.tvRoomName.setText(housesBean.getRoomName());
            // Flags are checked in a fixed order: getIsTenant, then getIsHousehold, then
            // getIsCust. An entry with getIsTenant and getIsCust both "1" therefore shows 租户.
            // Comparing with "1".equals keeps a null flag from throwing and treats any value other
            // than "1" as unset.
            if ("1".equals(housesBean.getIsTenant())) {
                binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_blue);
                binding.tvIdentity.setText("租户");
            } else if ("1".equals(housesBean.getIsHousehold())) {
                binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_orange);
                binding.tvIdentity.setText("家属");
            } else if ("1".equals(housesBean.getIsCust())) {
                binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_red);
                binding.tvIdentity.setText("业主");
            } else {
                // With no flag set, 未知 is shown and resource 0 clears the badge background left
                // from a recycled row.
                binding.tvIdentity.setBackgroundResource(0);
                binding.tvIdentity.setText("未知");
            }
            // Full-width parentheses wrap the count, so a getBindingCount of 3 gives 成员（3）.
            binding.tvMembers.setText("成员（" + housesBean.getBindingCount() + "）");

            // Handlers are set afresh on each bind and capture the final housesBean, so a recycled
            // row reports the entry it now shows.
            binding.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onclick(housesBean);
                }
            });

            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.delete(housesBean);
                }
            });

            binding.tvMembers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Receives the exact HousesBean bound to the tapped row.
     */
    public interface OnHouseActionListener {
        void delete(HousesBean hb);

        void onclick(HousesBean hb);

        void onNumClick(String guid);
    }
}
