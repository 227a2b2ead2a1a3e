/*
 * Lists AikaReplyBean replies as item_aika_reply rows showing the issue date and suggestion
 * content. A tap on a row passes that reply to the ReplyClickListener given at construction.
 * setReplies replaces the list and redraws all rows. The binding made in onCreateViewHolder is
 * kept on the holder and read back when a row is bound.
 */
package opinion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AikaReplyItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Opinion.AikaReplyBean;

public class OpinionReplyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<AikaReplyBean> replies;

    private ReplyClickListener listener;

    public OpinionReplyAdapter(Context context, ReplyClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Begins empty so no rows appear before setReplies.
        replies = new ArrayList<>();
    }

    public void setReplies(List<AikaReplyBean> replies) {
        // Null input becomes an empty list, so the field is never null after construction.
        if (replies == null) replies = new ArrayList<>();
        // Holds the caller's list by reference.
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AikaReplyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_aika_reply, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Turns off the lint warning on this method's setText calls.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AikaReplyItemBinding binding = (AikaReplyItemBinding) holder.getBinding();
        final AikaReplyBean reply = replies.get(position);
        // A null reply sets nothing, so a recycled row keeps its previous date, text and click
        // handler.
        if (reply != null) {
            binding.dateText.setText(reply.getIssueDate());
            binding.contentText.setText(reply.getSuggestionsContent());
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reply is captured for this bind, so the tap reports the item bound to this
                    // row.
                    listener.onclick(reply);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0, and any other list gives its size, so both branches
        // amount to the list's size.
        if (replies == null || replies.size() == 0) {
            return 0;
        } else {
            return replies.size();
        }
    }

    public interface ReplyClickListener {
        void onclick(AikaReplyBean reply);
    }
}
