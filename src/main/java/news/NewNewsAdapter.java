/*
 * Shows NewsInfoNewBean items as item_news rows with heading, creation date and an optional
 * picture loaded by Picasso. A tap on a row goes to every registered NewNewsClickListener. The
 * list field is null until setNews or addNews runs, and getItemCount treats null as zero rows.
 * setNews replaces the data, and addNews appends to it; both then rebind every row.
 */
package news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemNewsBinding;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.News.NewsInfoNewBean;

public class NewNewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;

    /**
     * Built once in the constructor and reused to inflate every row.
     */
    private LayoutInflater inflater;

    private List<NewsInfoNewBean> newsList;
    /**
     * Only the constructor adds to this list, and only a non-null listener, so it holds zero or
     * one entry.
     */
    private List<NewNewsClickListener> listeners;

    public NewNewsAdapter(Context context) {
        // Passes a null listener, which leaves the listener list empty so row taps do nothing.
        this(context, null);
    }

    public NewNewsAdapter(Context context, NewNewsClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        listeners = new ArrayList<>();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemNewsBinding binding = (ItemNewsBinding) holder.getBinding();
        final NewsInfoNewBean news = newsList.get(position);
        if (news != null) {
            binding.titleText.setText(news.getHeading());
            binding.dateText.setText(news.getCreateDate());
            // Both branches set visibility because rows are recycled: a row that once showed a
            // picture must be hidden again when the next item has no URL.
            if (!StringUtils.isEmpty(news.getImageUrl())) {
                binding.imageView.setVisibility(View.VISIBLE);
                // Shows the loading image while fetching and the no-picture image on failure, and
                // scales the picture to 480 by 360 pixels.
                Picasso.with(context).load(news.getImageUrl()).placeholder(R.mipmap.loading).error(R.mipmap.bg_nopic_notify).resize(480, 360).into(binding.imageView);
            } else {
                binding.imageView.setVisibility(View.GONE);
            }
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every listener in the list gets the tapped item, one after another in the
                    // order they were added.
                    if (listeners != null) {
                        for (NewNewsClickListener listener : listeners) {
                            if (listener != null) {
                                listener.onItemClick(news);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setNews or addNews the field is null, so zero rows are reported.
        return newsList == null ? 0 : newsList.size();
    }

    public void addNews(List<NewsInfoNewBean> newses) {
        // Lazily creates the list when addNews is called before any setNews.
        if (newsList == null) newsList = new ArrayList<>();
        if (newses == null) newses = new ArrayList<>();
        // After setNews this appends to the caller's own list, because setNews stores it without
        // copying.
        newsList.addAll(newses);
        notifyDataSetChanged();
    }

    public void setNews(List<NewsInfoNewBean> newses) {
        if (newses == null) newses = new ArrayList<>();
        // Replaces the held list by reference, dropping everything added before.
        newsList = newses;
        notifyDataSetChanged();
    }

    public interface NewNewsClickListener {
        void onItemClick(NewsInfoNewBean news);
    }
}
