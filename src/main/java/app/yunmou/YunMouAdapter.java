package app.yunmou;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.YunMou.YunMouBean;

/**
 * Grid of YunMou cameras: each cell shows the device name and its channel status; a tap hands the
 * device to the listener.
 */
public class YunMouAdapter extends RecyclerView.Adapter<YunMouAdapter.Holder> {

    private final LayoutInflater inflater;
    private final List<YunMouBean> devices = new ArrayList<>();
    private YunMouClickListener listener;

    public YunMouAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(YunMouClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows (first page). */
    public void setDevices(List<YunMouBean> list) {
        devices.clear();
        addDevices(list);
    }

    /** Appends the next page. */
    public void addDevices(List<YunMouBean> list) {
        if (list != null) {
            devices.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_camera_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final YunMouBean bean = devices.get(position);
        holder.name.setText(bean.getDeviceName());
        holder.state.setText(bean.getChannelStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView state;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            state = itemView.findViewById(R.id.tv_state);
        }
    }

    public interface YunMouClickListener {
        void onItemClick(YunMouBean bean);
    }
}
