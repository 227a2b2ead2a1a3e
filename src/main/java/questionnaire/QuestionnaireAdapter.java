/*
 * Lists questionnaires in a RecyclerView, each row showing a banner image, a status badge, a title
 * and a date range. onCreateViewHolder calls createHolder to inflate item_cp_product into a
 * QuestionnaireViewHolder. onBindViewHolder calls bindHolder, which sizes the image from the
 * screen width, loads it with Picasso, colours the badge from the status text, formats the begin
 * and end dates, and sends row taps to the listener. Data arrives through setQuestionnaires or
 * addQuestionnaires.
 */
package questionnaire;

import android.annotation.SuppressLint;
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

import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Questionnaire.QuestionnaireBean;

public class QuestionnaireAdapter extends RecyclerView.Adapter {
    private QuestionnaireClickListener listener;
    private Context context;
    private List<QuestionnaireBean> questionnaires;

    public QuestionnaireAdapter(Context context) {
        this.context = context;
        this.questionnaires = new ArrayList<>();
    }

    public void setQuestionnaires(List<QuestionnaireBean> questionnaires) {
        if (questionnaires == null) {
            questionnaires = new ArrayList<>();
        }
        // The given list is stored as is, so a later addQuestionnaires appends into the caller's
        // list.
        this.questionnaires = questionnaires;
        notifyDataSetChanged();
    }

    public void addQuestionnaires(List<QuestionnaireBean> questionnaires) {
        // Null appends nothing but still triggers a refresh.
        if (questionnaires == null) {
            questionnaires = new ArrayList<>();
        }
        this.questionnaires.addAll(questionnaires);
        notifyDataSetChanged();
    }

    public QuestionnaireViewHolder createHolder(ViewGroup parent, int viewType) {
        QuestionnaireViewHolder holder = new QuestionnaireViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cp_product, parent, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(QuestionnaireViewHolder holder, int position) {
        final QuestionnaireBean questionnaire = questionnaires.get(position);
        if (questionnaire != null) {
            //计算图片的高度
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            // The height is the screen width divided by 2.34 and rounded; a width of 1080 gives
            // 1080 / 2.34 = 461.5, which rounds to 462.
            layoutParams.height = (int) Math.round((DensityUtil.getScreenWidth(context)) / 2.34);
            holder.image.setLayoutParams(layoutParams);
            //图片
            if (!StringUtils.isEmpty(questionnaire.getImage())) {
                Picasso.with(context)
                        .load(questionnaire.getImage())
                        .error(R.mipmap.ic_default_adimage)
                        .fit()
                        .into(holder.image);
            } else {
                Picasso.with(context)
                        .load(R.mipmap.ic_default_adimage)
                        .fit()
                        .into(holder.image);
            }
            // 状态
            if (questionnaire.getIsOver().equals("已结束")) {
                holder.flagView.setBackgroundResource(R.drawable.drawable_cp_gray);
                holder.flagView.setText(questionnaire.getIsOver());
            } else if (questionnaire.getIsOver().equals("未开始")) {
                holder.flagView.setBackgroundResource(R.drawable.drawable_cp_yellow);
                holder.flagView.setText(questionnaire.getIsOver());
            } else {
                holder.flagView.setBackgroundResource(R.drawable.drawable_cp_red);
                holder.flagView.setText(questionnaire.getIsOver());
            }
            // 文字
            holder.titleView.setText(questionnaire.getVoteTitle());
            String time1;
            String time2;
            // Each date picks its input pattern by whether it contains a slash, so both slash and
            // dash forms are parsed. The begin output ends with a space and the end output starts
            // with one, so the joined text has a space on each side of the separator.
            if (questionnaire.getBeginDate().contains("/")) {
                time1 = DateUtils.formatDate(questionnaire.getBeginDate(), "yyyy/M/d hh:mm:ss", "yyyy年MM月dd日 ");
            } else {
                time1 = DateUtils.formatDate(questionnaire.getBeginDate(), "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日 ");
            }
            if (questionnaire.getEndDate().contains("/")) {
                time2 = DateUtils.formatDate(questionnaire.getEndDate(), "yyyy/M/d hh:mm:ss", " yyyy年MM月dd日");
            } else {
                time2 = DateUtils.formatDate(questionnaire.getEndDate(), "yyyy-MM-dd hh:mm:ss", " yyyy年MM月dd日");
            }
            holder.timeView.setText(time1 + "至" + time2);
            // 监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(questionnaire);
                }
            });
        }
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; the views are
     * looked up once, when the row is created.
     */
    class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView image;
        public final TextView titleView;
        public final TextView timeView;
        public final TextView flagView;

        public QuestionnaireViewHolder(View view) {
            super(view);
            container = (LinearLayout)view. findViewById(R.id.ll_view);
            image = (ImageView) view.findViewById(R.id.iv_img);
            titleView = (TextView) view. findViewById(R.id.tv_title);
            timeView = (TextView) view. findViewById(R.id.tv_time);
            flagView = (TextView) view. findViewById(R.id.tv_flag);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((QuestionnaireViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return questionnaires.size();
    }

    public interface QuestionnaireClickListener {
        public void onItemClick(QuestionnaireBean bean);
    }
    public void setListener(QuestionnaireClickListener listener) {
        this.listener = listener;
    }
}
