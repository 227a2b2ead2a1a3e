/*
 * Shows ComingBmBean records as item_coming_bm rows, each listing a title and labelled name,
 * phone, head count, remark and creation time. setBms replaces the list and addBms appends to it,
 * each followed by notifyDataSetChanged. The rows only display data and have no click handling.
 */
package app.coming.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Coming.ComingBmBean;

public class ComingBmAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept non-null by the constructor and both setters, which lets getItemCount call size()
     * without a check.
     */
    private List<ComingBmBean> bms;

    // 构造方法
    public ComingBmAdapter(Context context) {
        this.context = context;
        bms = new ArrayList<ComingBmBean>();
    }

    // 设置bms
    public void setBms(List<ComingBmBean> bms) {
        // Stores the given list itself, so a later addBms grows the caller's list.
        this.bms = bms == null ? new ArrayList<ComingBmBean>() : bms;
        notifyDataSetChanged();
    }

    // 追加bms
    public void addBms(List<ComingBmBean> bms) {
        List<ComingBmBean> temp = bms == null ? new ArrayList<ComingBmBean>() : bms;
        // A null argument appends nothing, but the adapter still redraws.
        this.bms.addAll(temp);
        notifyDataSetChanged();
    }

    // 构建viewholder
    class ComingBmViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView name;
        public final TextView phone;
        public final TextView count;
        public final TextView remark;
        public final TextView time;

        public ComingBmViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_title);
            name = (TextView) view.findViewById(R.id.tv_name);
            phone = (TextView) view.findViewById(R.id.tv_phone);
            count = (TextView) view.findViewById(R.id.tv_count);
            remark = (TextView) view.findViewById(R.id.tv_bz);
            time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    // 创建viewholder
    public ComingBmViewHolder inflateHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // The switch has only a default branch, so every viewType gets item_coming_bm.
        switch (viewType) {
            default:
                layoutId = R.layout.item_coming_bm;
        }

        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ComingBmViewHolder(view);
    }

    // 给viewholder绑定数据
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void bindHolder(ComingBmViewHolder holder, int position) {
        // 获取实体对象
        final ComingBmBean bm = bms.get(position);

        // For a null record the six TextViews keep the text from the record bound there before.
        if (bm != null) {
            // 设置各项文字
            holder.title.setText(bm.getComingTitle());
            // Each field is joined to a fixed label by string concatenation; for example, a count
            // of 3 shows as "人数：3", and a null field shows as the label followed by "null".
            holder.name.setText("姓名：" + bm.getName());
            holder.phone.setText("手机：" + bm.getPhone());
            holder.count.setText("人数：" + bm.getCount());
            holder.remark.setText("备注：" + bm.getBz());
            holder.time.setText("时间：" + bm.getCreateTime());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder always returning a ComingBmViewHolder.
        bindHolder((ComingBmViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return bms.size();
    }

}
