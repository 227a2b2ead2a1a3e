/*
 * Fills a RecyclerView with NewsInfoBean items as item_news rows showing heading, issue date and,
 * when a URL is present, a picture fetched by Picasso. A tap on a row notifies every registered
 * NewsClickListener. The list field stays null until setNews or addNews runs, and getItemCount
 * reports zero rows in that case. setNews swaps the whole list, while addNews appends to the
 * current one; both refresh every row.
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
import thwy.cust.android.bean.News.NewsInfoBean;

/**
 * 消息适配器
 */
public class NewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<NewsInfoBean> newsList;
    private List<NewsClickListener> listeners;
    /**
     * Taken once from the constructor's context and reused to inflate each row.
     */
    private LayoutInflater inflater;

    /**
     * Delegates with null, so no listener is registered and taps on rows have no effect.
     */
    public NewsAdapter(Context context) {
        this(context, null);
    }

    public NewsAdapter(Context context, NewsClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        listeners = new ArrayList<>();
        // Only a non-null listener is added, and nothing else adds one, so the list holds at most
        // one entry.
        if (listener != null)
            listeners.add(listener);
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
        final NewsInfoBean news = newsList.get(position);
        if (news != null) {
            binding.titleText.setText(news.getHeading());
            binding.dateText.setText(news.getIssueDate());
            // Visibility is set in both branches since a recycled row may still be showing an
            // earlier item's picture.
            if (!StringUtils.isEmpty(news.getImageUrl())) {
                binding.imageView.setVisibility(View.VISIBLE);

                // several comma-separated images: only the first one is shown
                if (news.getImageUrl().contains(",")) {
                    // For "a.jpg,b.jpg" split gives ["a.jpg", "b.jpg"] and index 0 loads a.jpg;
                    // the placeholder and error images and the 480 by 360 resize match the
                    // single-URL branch.
                    Picasso.with(context).load(news.getImageUrl().split(",")[0]).placeholder(R.mipmap.loading).error(R.mipmap.bg_nopic_notify).resize(480, 360).into(binding.imageView);
                } else {
                    // A URL with no comma is loaded whole.
                    Picasso.with(context).load(news.getImageUrl()).placeholder(R.mipmap.loading).error(R.mipmap.bg_nopic_notify).resize(480, 360).into(binding.imageView);
                }
            } else {
                binding.imageView.setVisibility(View.GONE);
            }
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every listener is called in turn with the bound item; null entries are
                    // skipped.
                    if (listeners != null) {
                        for (NewsClickListener listener :
                                listeners) {
                            if (listener != null)
                                listener.onNewsClick(news);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null before the first setNews or addNews, so the view starts with no rows.
        return newsList == null ? 0 : newsList.size();
    }

    /**
     * 添加数据
     */
    public void addNews(List<NewsInfoBean> newses) {
        // Creates the list if addNews comes before any setNews.
        if (newsList == null) newsList = new ArrayList<>();
        if (newses == null) newses = new ArrayList<>();
        // Once setNews has run, this adds into the caller's list, which is held by reference.
        newsList.addAll(newses);
        notifyDataSetChanged();
    }

    public void setNews(List<NewsInfoBean> newses) {
        if (newses == null) newses = new ArrayList<>();
        // Replaces the held list, so items added earlier no longer show.
        newsList = newses;
        notifyDataSetChanged();
    }

    public interface NewsClickListener {
        void onNewsClick(NewsInfoBean news);
    }
}
