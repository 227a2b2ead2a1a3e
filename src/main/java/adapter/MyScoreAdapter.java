package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.myScore.MyScoreBean;

/**
 * The user's points history: how each entry was earned or spent, when, and how many points.
 */
public class MyScoreAdapter extends RecyclerView.Adapter<MyScoreAdapter.ScoreHolder> {

    private LayoutInflater inflater;
    private List<MyScoreBean> list = new ArrayList<>();

    public MyScoreAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Replaces the rows; null becomes an empty list. */
    public void setList(List<MyScoreBean> list) {
        this.list = list == null ? new ArrayList<MyScoreBean>() : list;
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<MyScoreBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder(inflater.inflate(R.layout.item_my_score, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        MyScoreBean bean = list.get(position);
        holder.way.setText(bean.getWay());
        holder.time.setText(bean.getTime());
        holder.points.setText(bean.getPoints());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ScoreHolder extends RecyclerView.ViewHolder {
        final TextView way;
        final TextView time;
        final TextView points;

        ScoreHolder(View itemView) {
            super(itemView);
            way = itemView.findViewById(R.id.tv_way);
            time = itemView.findViewById(R.id.tv_time);
            points = itemView.findViewById(R.id.tv_points);
        }
    }
}
