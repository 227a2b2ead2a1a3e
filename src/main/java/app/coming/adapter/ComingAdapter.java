/*
 * Feeds a RecyclerView with ComingBean rows built from item_coming, each showing an image, title,
 * description, begin date, participant count and a status button. setComings replaces the list and
 * addComings extends it, and each redraws everything through notifyDataSetChanged. RecyclerView
 * calls onCreateViewHolder, which caches the row views in a ComingViewHolder, then
 * onBindViewHolder, which fills them from the bean at that position. A tap on the row or on its
 * button goes to the one ComingClickListener given to the constructor.
 */
package app.coming.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.DateUtils;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Coming.ComingBean;

public class ComingAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Never null, because the constructor and both setters put an empty list in place of null;
     * this is why getItemCount can call size() directly.
     */
    private List<ComingBean> comings;

    // 条目单击事件接口
    public interface ComingClickListener {
        void onComingClick(ComingBean comingBean);
    }
    private ComingClickListener listener;

    // 构造方法
    public ComingAdapter(Context context, ComingClickListener listener) {
        this.context = context;
        this.listener = listener;
        comings = new ArrayList<ComingBean>();
    }

    // 设置列表
    public void setComings(List<ComingBean> comings) {
        // The caller's list is kept itself, not copied, so a later addComings appends into that
        // same list object.
        this.comings = comings == null ? new ArrayList<ComingBean>() : comings;
        notifyDataSetChanged();
    }
    // 追加列表
    public void addComings(List<ComingBean> comings) {
        List<ComingBean> temp = comings == null ? new ArrayList<ComingBean>() : comings;
        // Appends at the end, so beans already shown keep their positions; a null argument adds
        // nothing but still triggers a redraw.
        this.comings.addAll(temp);
        notifyDataSetChanged();
    }

    // 构建viewholder
    class ComingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView description;
        public final TextView time;
        public final TextView readCount;
        public final Button enrollButton;

        /**
         * Each child is looked up once per inflated row, so rebinding a recycled row only sets
         * values and does not repeat findViewById.
         */
        public ComingViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.iv_logo);
            title = (TextView) view.findViewById(R.id.tv_title);
            description = (TextView) view.findViewById(R.id.tv_des);
            time = (TextView) view.findViewById(R.id.tv_time);
            readCount = (TextView) view.findViewById(R.id.tv_ll);
            enrollButton = (Button) view.findViewById(R.id.bt_bm);
        }
    }

    // 创建viewholder
    public ComingViewHolder inflateHolder(ViewGroup parent, int viewType) {
        int layoutId;
        layoutId = R.layout.item_coming;

        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ComingViewHolder(view);
    }

    // 给viewholder绑定数据
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void bindHolder(ComingViewHolder holder, int position) {
        // 获取实体对象
        final ComingBean coming = comings.get(position);

        // A null entry is skipped, so the row keeps the text, image and click handlers an earlier
        // bind left on it.
        if (coming != null) {
            // 图片为空则显示默认图片
            if (!StringUtils.isEmpty(coming.getComingRectangleImage())) {
                // Picasso shows the loading image while the URL downloads and the default ad image
                // if the download fails; loading into the same ImageView replaces a request a
                // recycled row still had pending.
                Picasso.with(context)
                        .load(coming.getComingRectangleImage())
                        .placeholder(R.mipmap.loading)
                        .error(R.mipmap.ic_default_adimage)
                        .into(holder.thumbnail);
            } else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).resize(100, 100).into(holder.thumbnail);
            }
            // 设置各部分内容
            holder.title.setText(coming.getComingTitle());
            holder.description.setText(coming.getComingDes());
            // A begin date containing a slash is parsed with the slash pattern and any other with
            // the dash pattern; both are formatted into the same year-month-day text.
            String time = coming.getBeginDate().contains("/") ?
                    DateUtils.formatDate(coming.getBeginDate(), "yyyy/M/d hh:mm:ss", "yyyy年MM月dd日") :
                    DateUtils.formatDate(coming.getBeginDate(), "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日");
            holder.time.setText(time);
            holder.readCount.setText(coming.getReadCount() + "人参与");
            // 设置按钮及颜色
            holder.enrollButton.setText(coming.getIsOver());
            // The button shows the status string itself; "已结束" selects the gray background, "未开始"
            // the yellow one, and any other value the red one.
            if (coming.getIsOver().equals("已结束")) {
                holder.enrollButton.setBackgroundResource(R.drawable.coming_gray_bg);
            } else if (coming.getIsOver().equals("未开始")) {
                holder.enrollButton.setBackgroundResource(R.drawable.coming_yellow_bg);
            } else {
                holder.enrollButton.setBackgroundResource(R.drawable.coming_red_bg);
            }
            // 条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onComingClick(coming);
                }
            });
            holder.enrollButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onComingClick(coming);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ComingViewHolder.
        bindHolder((ComingViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return comings.size();
    }

}
