/*
 * Drives a RecyclerView of NotifyInfoBean notices, each row showing the wyname string resource,
 * the heading, the issue date and an image. setNotifyInfos replaces the list and addNotifyInfos
 * appends to it, and both are followed by a full redraw. onCreateViewHolder and onBindViewHolder
 * hand off to createHolder and bindHolder, which inflate item_tips_item through data binding and
 * fill a row by position. Tapping a row calls the OnNotifyClickListener, which can be supplied at
 * construction or swapped later with setListener.
 */
package ui.notify.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemTipsItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

public class NotifyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NotifyInfoBean> notifyInfos;
    private OnNotifyClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder)holder, position);
    }

    public NotifyAdapter(Context context, OnNotifyClickListener listener) {
        this.context = context;
        this.listener = listener;
        notifyInfos = new ArrayList<>();
    }

    public void setNotifyInfos(List<NotifyInfoBean> infos) {
        if (infos == null) {
            infos = new ArrayList<>();
        }
        notifyInfos = infos;
        notifyDataSetChanged();
    }

    public void addNotifyInfos(List<NotifyInfoBean> infos) {
        // Appends into whatever list is currently held, which after setNotifyInfos is the caller's
        // own list object, so that list grows too.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        notifyInfos.addAll(infos);
        notifyDataSetChanged();
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemTipsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_tips_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        ItemTipsItemBinding binding = (ItemTipsItemBinding) holder.getBinding();

        final NotifyInfoBean notifyInfo = notifyInfos.get(position);
        if (notifyInfo != null) {
            binding.tvWyName.setText(context.getResources().getString(R.string.wyname));
            binding.tvHeading.setText(notifyInfo.getHeading());
            binding.tvIssueDate.setText(notifyInfo.getIssueDate());
            String imageUrl = notifyInfo.getImageUrl();
            // A null or blank URL is passed to Picasso as null, because Picasso rejects an empty
            // path with an exception, while a null path starts no request and cancels any earlier
            // request for ivImage.
            Picasso.with(context)
                    .load(imageUrl == null || imageUrl.trim().isEmpty() ? null : imageUrl)
                    .into(binding.ivImage);
            // The listener field is read when the tap happens, not at bind time, so setListener
            // also affects rows already on screen.
            binding.viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(notifyInfo);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (notifyInfos == null || notifyInfos.size() == 0) {
            return 0;
        } else {
            return notifyInfos.size();
        }
    }

    public void setListener(OnNotifyClickListener listener) {
        this.listener = listener;
    }

    public interface OnNotifyClickListener {

        void onClick(NotifyInfoBean info);
    }
}
