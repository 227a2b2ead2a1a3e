package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;

/**
 * House layouts ("一室一厅" ...) of the lease screen's layout menu, shown as a grid; a tap marks
 * the cell and reports its text.
 */
public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.OptionHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final SizeAdapterListener listener;
    private List<String> list = new ArrayList<>();
    private int selectedPosition;

    public SizeAdapter(Context context, SizeAdapterListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /** Null becomes an empty list; the first cell ("全部") is marked. */
    public void setData(List<String> list) {
        this.list = list == null ? new ArrayList<String>() : list;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(inflater.inflate(R.layout.item_lease_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final OptionHolder holder, int position) {
        final String size = list.get(position);
        holder.textView.setText(size);
        holder.textView.setTextColor(ContextCompat.getColor(context,
                position == selectedPosition ? R.color.drop_down_selected : R.color.drop_down_unselected));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                listener.onSizeSelected(size);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        OptionHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    public interface SizeAdapterListener {
        void onSizeSelected(String size);
    }
}
