/*
 * Lists notices in a RecyclerView, binding each NotifyInfoBean's heading and issue date into a
 * data-bound row and passing row taps to NotifyClickListener. The list is held by the adapter and
 * fully refreshed whenever it is replaced or appended to.
 */
package community;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemSmallHintBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

public class NotifyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NotifyInfoBean> items;
    private NotifyClickListener listener;

    public NotifyAdapter(Context context, NotifyClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * A null list becomes empty. The given list is stored by reference, so addItems later appends
     * into it.
     */
    public void setItems(List<NotifyInfoBean> items) {
        if (items == null)
            items = new ArrayList<>();
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Null adds nothing, but the full list is still redrawn.
     */
    public void addItems(List<NotifyInfoBean> addItems) {
        if (addItems == null) {
            addItems = new ArrayList<>();
        }
        items.addAll(addItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNotifyItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    /**
     * The holder keeps the ItemSmallHintBinding, which bindNotifyItem casts back.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ItemSmallHintBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_small_hint, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Heading and issue date are shown exactly as the bean returns them, with no reformatting.
     */
    public void bindNotifyItem(BaseViewHolder holder, int position) {
        ItemSmallHintBinding binding = (ItemSmallHintBinding) holder.getBinding();

        final NotifyInfoBean notifyInfo = items.get(position);
        if (notifyInfo != null) {
            binding.headingText.setText(notifyInfo.getHeading());
            binding.issueDateText.setText(notifyInfo.getIssueDate());

            // The click captures this row's bean, so the listener always receives the item that
            // was bound.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNotifyClick(notifyInfo);
                }
            });

        }
    }

    /**
     * Returns 0 for a null or empty list, otherwise the list size.
     */
    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    public void setListener(NotifyClickListener listener) {
        this.listener = listener;
    }

    public interface NotifyClickListener {
        void onNotifyClick(NotifyInfoBean notifyInfo);
    }

}
