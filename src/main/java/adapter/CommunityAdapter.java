package adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemSelectCommunityItemBinding;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Select.CommunityBean;

/**
 * List of communities to choose from; a tap on a row reports its community to the listener.
 */
public class CommunityAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private LayoutInflater inflater;
    private OnSelectCommunityListener listener;
    private List<CommunityBean> list = new ArrayList<>();

    public CommunityAdapter(Context context, OnSelectCommunityListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Null becomes an empty list.
     */
    public void setList(List<CommunityBean> list) {
        this.list = list == null ? new ArrayList<CommunityBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectCommunityItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_select_community_item, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemSelectCommunityItemBinding binding = (ItemSelectCommunityItemBinding) holder.getBinding();
        final CommunityBean community = list.get(position);
        binding.tvName.setText(community.getCommName());
        binding.tvAddress.setText(community.getCommAddress());
        binding.tvCurrent.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectCommunity(community);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnSelectCommunityListener {
        void onSelectCommunity(CommunityBean communityBean);
    }
}
