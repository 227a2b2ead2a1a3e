/*
 * Shows score goods in a RecyclerView, one card per ScoreBean, and passes a tapped card's bean to
 * one registered listener. setGoods replaces the list and addGoods appends to it, and each
 * refreshes the whole view. onBindViewHolder fills a card from the bean at its position and loads
 * the first of its images with Picasso. The listener is read only when a card is tapped, so it has
 * to be set before then.
 */
package app.evlazo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.ImageTransform;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.EvlaZo.ScoreBean;

public class ScoreGoodAdapter extends RecyclerView.Adapter<ScoreGoodAdapter.ScoreGoodHolder> {
    private Context context;
    private List<ScoreBean> goods;
    private ScoreGoodClickListener listener;

    public ScoreGoodAdapter(Context context) {
        this.context = context;
        this.goods = new ArrayList<>();
    }

    public void setGoods(List<ScoreBean> goods) {
        // A null list becomes a new empty list. Otherwise the caller's own list object is kept, so
        // later addGoods calls append into that same list.
        this.goods = goods == null ? new ArrayList<ScoreBean>() : goods;
        notifyDataSetChanged();
    }

    public void addGoods(List<ScoreBean> goods) {
        // Only the parameter is reassigned. A null list adds nothing but still triggers a full
        // refresh.
        goods = goods == null ? new ArrayList<ScoreBean>() : goods;
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    @Override
    public ScoreGoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScoreGoodHolder vh = new ScoreGoodHolder(LayoutInflater.from(context).inflate(R.layout.item_score_shop, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(final ScoreGoodHolder holder, int position) {

        final ScoreBean bean = goods.get(position);
        if (bean != null) {
            // The image field can hold several URLs separated by commas, and only the first is
            // shown: for "a.jpg,b.jpg", images[0] is "a.jpg". A field that StringUtils reports as
            // empty is replaced by a one-element array, so images[0] always exists.
            String[] images = (StringUtils.isEmpty(bean.getGoodImage())) ? new String[]{""} : bean.getGoodImage().split(",");
            String image = images[0];
            if (!StringUtils.isEmpty(image)) {
                // error() puts in the default picture if the URL fails to load, and fit() scales
                // the image to the ImageView's measured size.
                Picasso.with(context).load(image).transform(new ImageTransform())
                        .error(R.mipmap.ic_default_adimage).fit().into(holder.image);
            } else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(holder.image);
            }

            holder.title.setText(bean.getGoodName());
            holder.brief.setText(bean.getGoodBrief());
            holder.amount.setText(bean.getGoodPrice());
            // Each bind attaches a new listener that captures this position's bean. A recycled
            // card therefore never reports the bean it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public void setItemClickListener(ScoreGoodClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the card's child views once, when the holder is created, so that every later bind
     * reuses them.
     */
    class ScoreGoodHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final ImageView image;
        public final TextView title;
        public final TextView brief;
        public final TextView amount;

        public ScoreGoodHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.ll_view);
            image = (ImageView) view.findViewById(R.id.iv_img);
            title = (TextView) view.findViewById(R.id.tv_title);
            brief = (TextView) view.findViewById(R.id.tv_brief);
            amount = (TextView) view.findViewById(R.id.tv_amount);
        }
    }

    public interface ScoreGoodClickListener {
        void onItemClick(ScoreBean bean);
    }
}
