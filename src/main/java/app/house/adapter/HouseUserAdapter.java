package app.house.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemHouseUserBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.HousesBean;

/**
 * People bound to a house, one binding relation per row, with identity, name, shortened mobile and
 * a remove button. Identity labels and colours are those of HouseAdapter.
 */
public class HouseUserAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<HousesBean> users = new ArrayList<>();
    private LayoutInflater inflater;
    private OnHouseUserRemoveListener listener;

    public HouseUserAdapter(Context context, OnHouseUserRemoveListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setUsers(List<HousesBean> users) {
        this.users = users == null ? new ArrayList<HousesBean>() : users;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHouseUserBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_house_user, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemHouseUserBinding binding = (ItemHouseUserBinding) holder.getBinding();
        final HousesBean user = users.get(position);
        if ("1".equals(user.getIsTenant())) {
            binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_blue);
            binding.tvIdentity.setText("租户");
        } else if ("1".equals(user.getIsHousehold())) {
            binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_orange);
            binding.tvIdentity.setText("家属");
        } else if ("1".equals(user.getIsCust())) {
            binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_red);
            binding.tvIdentity.setText("业主");
        } else {
            binding.tvIdentity.setBackgroundResource(0);
            binding.tvIdentity.setText("未知");
        }
        binding.tvName.setText(user.getCustName());
        String mobile = user.getCustMobile();
        if (StringUtils.isEmpty(mobile))
            binding.tvMobile.setText("");
        else if (mobile.length() > 4)
            binding.tvMobile.setText("手机尾号" + mobile.substring(mobile.length() - 4));
        else
            binding.tvMobile.setText(mobile);
        binding.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.remove(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface OnHouseUserRemoveListener {
        void remove(HousesBean user);
    }
}
