/*
 * Backs a ListView-style widget with search history entries and shows each entry's key in a row.
 * getView reuses recycled rows through a holder kept in the view tag, and slides rows in as the
 * list is scrolled further down. setHistories replaces the list and addHistories appends to it;
 * both refresh the widget through notifyDataSetChanged.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import core.ThreadManager;

import annotation.BindView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.SearchHistoryBean;

public class SearchHistoryAdapter extends BaseAdapter{

    private Context context;
    private List<SearchHistoryBean> histories;
    /**
     * Highest position animated so far. Starting at 2 keeps rows 0 to 2 still. It is never reset,
     * so once row 5 has animated, only rows above 5 animate later, even after setHistories.
     */
    private int lastAnimatedPosition = 2;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        histories = new ArrayList<SearchHistoryBean>();
    }

    public SearchHistoryAdapter(Context context, List<SearchHistoryBean> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        if (histories == null){
            return 0;
        }
        return histories.size();
    }

    @Override
    public Object getItem(int position) {
        return getHistory(position);
    }

    public SearchHistoryBean getHistory(int position){
        if (histories == null){
            return null;
        }
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryViewHolder holder;
        // A new row is inflated only when no recycled view is supplied; a recycled view brings
        // back its holder through the tag set here.
        if (convertView == null){
            holder = new SearchHistoryViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_search_history, null);
            // fills the @BindView fields of the holder from the inflated view
            ThreadManager.viewInjector().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryViewHolder)convertView.getTag();
        }
        SearchHistoryBean bean = histories.get(position);
        if (bean != null){
            holder.keyText.setText(bean.getKey());
        }

        // With the mark at 3, binding rows 4, 5 and 6 in turn animates each of them and leaves the
        // mark at 6; binding rows 0 to 6 again afterwards animates none.
        if (position > lastAnimatedPosition){
            Animation animation = AnimationUtils.loadAnimation(context, position > lastAnimatedPosition ? R.anim.up_from_bottom : R.anim.down_from_top);
            convertView.startAnimation(animation);
            lastAnimatedPosition = position;
        }

        return convertView;
    }

    public void setHistories(List<SearchHistoryBean> histories) {
        this.histories = histories == null ? new ArrayList<SearchHistoryBean>() : histories;
        notifyDataSetChanged();
    }

    public void addHistories(List<SearchHistoryBean> histories) {
        List<SearchHistoryBean> list = histories == null ? new ArrayList<SearchHistoryBean>() : histories;
        // addAll writes into the current list object itself, so a list earlier handed to the
        // constructor or to setHistories is changed too.
        this.histories.addAll(list);
        notifyDataSetChanged();
    }

    final static class SearchHistoryViewHolder{
        @BindView(R.id.tv_key)
        AppCompatTextView keyText;
    }
}
