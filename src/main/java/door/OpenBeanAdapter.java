/*
 * Lists OpenBean doors as item_open_list rows, each labelled with the door name, and forwards a
 * tap on a row to the OpenClickListener supplied at construction. setOpenBeans swaps in a new list
 * and refreshes the whole view. The holder keeps its data binding from onCreateViewHolder so
 * onBindViewHolder can cast it back and fill it.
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
import thwy.cust.android.bean.OpenDoor.OpenBean;

public class OpenBeanAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<OpenBean> openBeans;

    private OpenClickListener listener;

    public OpenBeanAdapter(Context context, OpenClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Empty at first, so the view shows no rows before setOpenBeans runs.
        openBeans = new ArrayList<>();
    }

    public void setOpenBeans(List<OpenBean> openBeans) {
        // Null is replaced by an empty list, keeping later size and get calls safe from a null
        // field.
        if (openBeans == null) openBeans = new ArrayList<>();
        // The given list is stored as is, not copied.
        this.openBeans = openBeans;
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
        // The cast matches the ItemOpenListBinding that onCreateViewHolder set on each holder.
        ItemOpenListBinding binding = (ItemOpenListBinding) holder.getBinding();
        final OpenBean open = openBeans.get(position);
        // A null entry is skipped, so a reused row keeps whatever name and click handler it showed
        // before.
        if (open != null) {
            binding.nameText.setText(open.getDoorName());
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open is captured per bind, so a tap hands over the bean that filled this
                    // row.
                    listener.onOpen(open);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return openBeans.size();
    }

    public interface OpenClickListener {
        void onOpen(OpenBean openBean);
    }
}
