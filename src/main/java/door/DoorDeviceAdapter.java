/*
 * Shows JinDiDeViceBean devices as item_open_list rows in a RecyclerView, one row per list entry,
 * each labelled with the device name. Tapping a row passes that device to the DeviceClickListener
 * given at construction. setDevices replaces the backing list and rebinds every row.
 * onCreateViewHolder stores the data binding on the holder, and onBindViewHolder reads it back.
 */
package door;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemOpenListBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;

public class DoorDeviceAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<JinDiDeViceBean> devices;
    private DeviceClickListener listener;

    public DoorDeviceAdapter(Context context, DeviceClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty, so getItemCount returns 0 until setDevices is first called.
        devices = new ArrayList<>();
    }

    public void setDevices(List<JinDiDeViceBean> devices) {
        // A null argument becomes an empty list, so getItemCount and get(position) never meet a
        // null list.
        if (devices == null) devices = new ArrayList<>();
        // The caller's list is held by reference, so edits made to it later show only after
        // another notify call.
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOpenListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_open_list, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast works because onCreateViewHolder attaches an ItemOpenListBinding to every
        // holder this adapter creates.
        ItemOpenListBinding binding = (ItemOpenListBinding) holder.getBinding();
        final JinDiDeViceBean device = devices.get(position);
        // For a null entry nothing is set, so a recycled row keeps the text and click handler from
        // its earlier bind.
        if (device != null) {
            binding.nameText.setText(device.getDeviceName());
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the device captured in this bind, so each row's click passes the
                    // item it was last bound to.
                    listener.onclick(device);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public interface DeviceClickListener {
        void onclick(JinDiDeViceBean device);
    }
}
