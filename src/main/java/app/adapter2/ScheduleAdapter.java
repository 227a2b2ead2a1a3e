/*
 * Draws a list of ScheduleBean steps as a timeline. Each row has a dot, a name and a data text,
 * and the row at position 0 gets a larger red dot and red text. onCreateViewHolder records the
 * layout's own dot size and text colors. Rows at other positions restore these values, because a
 * recycled view may have last been the highlighted row. Tapping a row sends its phone to one of
 * two listener overloads, or shows a toast when there is none.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemScheduleBinding;

import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Repair.ScheduleBean;

public class ScheduleAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context                   context;
    private List<ScheduleBean>        items;
    /**
     * Read from the layout on every holder creation. Since each holder inflates the same layout,
     * the values stay the same, and they are always set before any bind uses them.
     */
    private int                       dotWidth;
    private int                       dotHeight;
    /**
     * Kept as ColorStateLists rather than single colors, so restoring them also brings back any
     * state-dependent colors from the layout.
     */
    private ColorStateList            nameColors;
    private ColorStateList            dataColors;

    /**
     * The String form receives a single number and the String[] form receives a comma-separated
     * list already split.
     */
    public interface SchedulePhoneClickListener{
        void onclick(String string);
        void onclick(String[] strings);
    }

    private SchedulePhoneClickListener listener;

    public ScheduleAdapter(Context context,SchedulePhoneClickListener listener){
        this.context = context;
        items = new ArrayList<ScheduleBean>();
        this.listener = listener;
    }

    public void setItems(List<ScheduleBean> items){
        this.items = (items == null) ? new ArrayList<ScheduleBean>():items;
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater          inflater   = LayoutInflater.from(context);
        ItemScheduleBinding itemBinding =
                (ItemScheduleBinding) DataBindingUtil.inflate(inflater,R.layout.item_schedule,parent,false);
        ViewGroup.LayoutParams dotLp = itemBinding.dotView.getLayoutParams();
        dotWidth = dotLp.width;
        dotHeight = dotLp.height;
        nameColors = itemBinding.nameText.getTextColors();
        dataColors = itemBinding.dataText.getTextColors();
        BaseViewHolder scheduleViewHolder = new BaseViewHolder(itemBinding.getRoot());
        scheduleViewHolder.setBinding(itemBinding);
        return scheduleViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemScheduleBinding binding = (ItemScheduleBinding) holder.getBinding();
        final ScheduleBean item = items.get(position);
        // A null step binds nothing, so the recycled row keeps its previous look and click
        // listener.
        if (item != null){
            // the first entry is the current step and is highlighted
            if(position == 0){
                ViewGroup.LayoutParams lp = binding.dotView.getLayoutParams();
                // LayoutParams sizes are in pixels, so the highlight dot is 40 pixels at every
                // screen density.
                lp.height = 40;
                lp.width = 40;
                binding.dotView.setLayoutParams(lp);
                binding.dotView.setBackgroundResource(R.drawable.drawable_red);
                binding.nameText.setTextColor(Color.RED);
                binding.dataText.setTextColor(Color.RED);
                binding.nameText.setText(item.getName());
                binding.dataText.setText(item.getData());
            }else {
                // Without this reset, a view that once bound position 0 would stay large and red
                // when reused further down.
                ViewGroup.LayoutParams lp = binding.dotView.getLayoutParams();
                lp.height = dotHeight;
                lp.width = dotWidth;
                binding.dotView.setLayoutParams(lp);
                binding.dotView.setBackgroundResource(R.drawable.drawable_cancel);
                binding.nameText.setTextColor(nameColors);
                binding.dataText.setTextColor(dataColors);
                binding.nameText.setText(item.getName());
                binding.dataText.setText(item.getData());
            }
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // several phone numbers are comma separated
                    if (!StringUtils.isEmpty(item.getPhone())){
                        // For example, "a,b" goes to onclick(String[]) as {"a","b"} and "a" goes
                        // to onclick(String). The listener is called without a null check.
                        if (item.getPhone().contains(",")){
                            listener.onclick(item.getPhone().split(","));
                        }else {
                            listener.onclick(item.getPhone());
                        }
                    }else {
                        // Reached when StringUtils.isEmpty judges the phone empty.
                        ToastUtils.show(context,"该用户没有设置电话!");
                    }
                }
            });
        }
        // Applies any pending binding changes now instead of on the next frame. It also runs for
        // null items.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The null check never fires here, because items is never null, so this returns the list
        // size.
        return (items == null || items.size() == 0) ? 0: items.size();
    }
}
