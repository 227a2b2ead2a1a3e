package app.camera;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Ys7.Ys7Bean;

/**
 * Grid of Ys7 cameras: each cell shows the device name and its channel status; a tap hands the
 * device to the listener.
 */
public class CameraDeviceAdapter extends RecyclerView.Adapter<CameraDeviceAdapter.Holder> {

    private final LayoutInflater inflater;
    private final List<Ys7Bean> devices = new ArrayList<>();
    private CameraClickListener listener;

    public CameraDeviceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(CameraClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows (first page). */
    public void setDevices(List<Ys7Bean> list) {
        devices.clear();
        addDevices(list);
    }

    /** Appends the next page. */
    public void addDevices(List<Ys7Bean> list) {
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
        final Ys7Bean bean = devices.get(position);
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

    public interface CameraClickListener {
        void onItemClick(Ys7Bean bean);
    }
}
