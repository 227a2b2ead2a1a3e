/*
 * Shows shop subtypes in a RecyclerView, marking the selected one with red text and a visible line
 * view under it. Taps do not move the selection here: a tap reports its position and type to the
 * TypeClickListener. The highlight moves only when setSelectedPosition is called, which redraws
 * every row.
 */
package app.shop.adapter;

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
import thwy.cust.android.bean.Shop.ShopTypeBean;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeHolder> {

    private Context context;
    private List<ShopTypeBean> types;
    /**
     * Defaults to 0, so the first type shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    private TypeClickListener clickListener;

    public TypeAdapter(Context context) {
        this.context = context;
        types = new ArrayList<>();
    }

    public void setTypes(List<ShopTypeBean> data) {
        this.types = null != data ? data : new ArrayList<ShopTypeBean>();
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the item layout's own layout parameters
        // and lets RecyclerView attach the view.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_secondary, parent, false);

        return new TypeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TypeHolder holder, final int position) {

        // Both states are set every time because holders are recycled and may still show the other
        // state.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.red_ff3B30));
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.black_4c));
            holder.lineView.setVisibility(View.GONE);
        }

        // A null type leaves the recycled row's name and click handler from its last use, though
        // its colour and line are still updated.
        final ShopTypeBean type = types.get(position);
        if (null != type) {
            holder.nameView.setText(type.getResourcesTypeName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time; setTypes and
                    // setSelectedPosition both call notifyDataSetChanged, so rows are bound again
                    // after either change.
                    clickListener.onTypeSelected(position, type);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * The click handler reads this field when a tap happens, so it must be set before the first
     * tap on a row.
     */
    public void setClickListener(TypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class TypeHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final View lineView;

        public TypeHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_secondary);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }

    public interface TypeClickListener {
        void onTypeSelected(int position, ShopTypeBean type);
    }
}
