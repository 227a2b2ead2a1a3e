package adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemReviewsBinding;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import util.StringUtils;

/**
 * Comments under a neighbour post: head, name, text and time, with the replies link, a like and a
 * delete action handed to the listener.
 */
public class ReviewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final ReviewListener listener;
    private final List<ReviewsBean> list = new ArrayList<>();
    /** Whether a row offers the link to its replies. */
    protected boolean showFollow = true;

    public ReviewAdapter(Context context, ReviewListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<ReviewsBean> reviews) {
        list.clear();
        addList(reviews);
    }

    public void addList(List<ReviewsBean> reviews) {
        if (reviews != null) {
            list.addAll(reviews);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReviewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_reviews, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ItemReviewsBinding binding = (ItemReviewsBinding) holder.getBinding();
        final ReviewsBean bean = list.get(position);
        binding.tvUserName.setText(bean.getUserName());
        binding.tvContent.setText(bean.getContent());
        binding.tvTime.setText(bean.getPubDate());
        if (!StringUtils.isEmpty(bean.getUserPic())) {
            Picasso.with(context).load(bean.getUserPic()).placeholder(R.mipmap.loading).error(R.mipmap.my_head).into(binding.ivUserPic);
        } else {
            Picasso.with(context).cancelRequest(binding.ivUserPic);
            binding.ivUserPic.setImageResource(R.mipmap.my_head);
        }
        binding.tvFollow.setVisibility(showFollow ? View.VISIBLE : View.GONE);
        binding.tvFollow.setText(bean.getFollowCount() + "条回复");
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFollowClick(bean);
            }
        });
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgreeClick(bean, position);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(bean);
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClickLister(bean, v);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ReviewListener {
        void onAgreeClick(ReviewsBean bean, int position);

        void onDeleteClick(ReviewsBean bean);

        void onFollowClick(ReviewsBean bean);

        void onLongClickLister(ReviewsBean bean, View view);
    }
}
