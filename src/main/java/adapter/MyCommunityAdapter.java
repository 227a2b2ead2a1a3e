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
 * The user's own communities; the one stored as current (same Id) is marked. A tap on a row
 * reports its community to the listener.
 */
public class MyCommunityAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private LayoutInflater inflater;
    private OnMyCommunityListener listener;
    private CommunityBean current;
    private List<CommunityBean> list = new ArrayList<>();

    public MyCommunityAdapter(Context context, OnMyCommunityListener listener, CommunityBean current) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.current = current;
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
        boolean isCurrent = current != null && current.getId() != null && current.getId().equals(community.getId());
        binding.tvCurrent.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyCommunity(community);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnMyCommunityListener {
        void onMyCommunity(CommunityBean communityBean);
    }
}
