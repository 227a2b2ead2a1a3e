/*
 * Lists NotifyInfoBean items in item_community rows through data binding: inflateHolder stores the
 * generated CommunityItemBinding on a BaseViewHolder, and bindHolder reads it back to set the
 * image, heading and issue date. setNotifies replaces the list and addNotifies appends to it, and
 * both redraw every row. A tap on a row's layoutItem goes to the current NotifyClickListener,
 * which setListener can replace.
 */
package app.community.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CommunityItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

public class NotifyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NotifyInfoBean> notifies;
    private NotifyAdapter.NotifyClickListener listener;

    public NotifyAdapter(Context context, NotifyAdapter.NotifyClickListener listener) {
        this.context = context;
        this.listener = listener;
        notifies = new ArrayList<>();

    }

    // 设置通知列表
    public void setNotifies(List<NotifyInfoBean> notifies) {
        // Keeps the given list object itself, so a later addNotifies appends into the caller's
        // list.
        this.notifies = notifies == null ? new ArrayList<NotifyInfoBean>() : notifies;
        notifyDataSetChanged();
    }

    // 追加通知列表
    public void addNotifies(List<NotifyInfoBean> notifies) {
        List<NotifyInfoBean> temp = notifies == null ? new ArrayList<NotifyInfoBean>() : notifies;
        this.notifies.addAll(temp);
        notifyDataSetChanged();
    }

    // 创建VIEWHOLDER
    public BaseViewHolder inflateHolder(ViewGroup parent, int viewType) {
        CommunityItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(context), R.layout.item_community, parent, false);
        // The binding is stored on the holder so bindHolder can reach the row's views without
        // looking them up again.
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }
    // 绑定VIEWHOLDER
    public void bindHolder(final BaseViewHolder holder, int position) {
        // This cast holds because inflateHolder is the only place holders are made, and it always
        // stores a CommunityItemBinding.
        CommunityItemBinding binding = (CommunityItemBinding) holder.getBinding();
        final NotifyInfoBean notify = notifies.get(position);

        if (notify != null) {

            if (!StringUtils.isEmpty(notify.getImageUrl())) {
                Picasso.with(context)
                        .load(notify.getImageUrl())
                        .placeholder(R.mipmap.loading)
                        .error(R.mipmap.ic_default_adimage)
                        .into(binding.ivImage);
            } else {
                // With no URL, the default image is scaled to 160 by 120; a URL gets the loading
                // placeholder and shows the same default image on error.
                Picasso.with(context).load(R.mipmap.ic_default_adimage).resize(160, 120).into(binding.ivImage);
            }
            binding.tvTitle.setText(notify.getHeading());
            binding.tvDate.setText(notify.getIssueDate());
            // The handler reads the listener field at tap time, not at bind time, so a listener
            // set later through setListener also serves rows already on screen.
            binding.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNotifyClick(notify);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and the size otherwise, so five notices give 5.
        return notifies == null || notifies.size() == 0 ? 0 : notifies.size();
    }

    // 通知点击事件接口
    public interface NotifyClickListener {
        void onNotifyClick(NotifyInfoBean notify);
    }

    public void setListener(NotifyClickListener listener) {
        this.listener = listener;
    }
}
