/*
 * Lists AllWorkBean work orders in item_all_work_item rows, each with content, date and a vertical
 * state badge. The badge's label and background come from the state string and, for finished
 * orders, the evaluation flag. setItems replaces the list and addItems appends to it, and each
 * call redraws everything. A tap forwards the bean to the listener when one is set. One
 * LayoutInflater is made in the constructor and reused for every row.
 */
package app.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAllWorkItemBinding;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Allwork.AllWorkBean;

public class WorkOrderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private WorkOrderItemClickListener listener;
    private List<AllWorkBean> items;
    /**
     * Created once from the constructor's context, so onCreateViewHolder need not look it up for
     * each row.
     */
    private LayoutInflater inflater;
    public interface WorkOrderItemClickListener{
        void onClick(AllWorkBean item);
    }

    public WorkOrderAdapter(Context context,WorkOrderItemClickListener listener){
        this.context = context;
        this.listener = listener;
        items = new ArrayList<AllWorkBean>();
        inflater = LayoutInflater.from(context);
    }
    /**
     * Keeps the caller's list object, which later addItems calls append to.
     */
    public void setItems(List<AllWorkBean> items){
        this.items = (items == null) ? new ArrayList<AllWorkBean>() : items;
        notifyDataSetChanged();
    }
    public void addItems(List<AllWorkBean> items){
        // The argument is reassigned locally, so a null page adds nothing but still redraws.
        items = (items == null) ? new ArrayList<AllWorkBean>() : items;
        if (this.items == null) {
            this.items  = new ArrayList<AllWorkBean>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAllWorkItemBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_all_work_item, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(itemBinding.getRoot());
        baseViewHolder.setBinding(itemBinding);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemAllWorkItemBinding binding = (ItemAllWorkItemBinding) holder.getBinding();
        final AllWorkBean item = items.get(position);
        if (item != null){
            binding.contentText.setText(item.getIncidentContent());
            // getState must not be null, because a switch on a null String throws
            // NullPointerException.
            String state = item.getState();
            int hasevaluate = item.getHasEvaluate();
            binding.dateText.setText(item.getIncidentDate());
            // the state label is written vertically, one character per line
            switch (state){
                case "待评价" :
                    binding.stateText.setText("待\n评\n价");
                    binding.stateText.setBackgroundResource(R.drawable.drawable_assess);
                    break;
                case "进行中" :
                    binding.stateText.setText("进\n行\n中");
                    binding.stateText.setBackgroundResource(R.drawable.drawable_underway);
                    break;
                case "已受理" :
                    binding.stateText.setText("已\n受\n理");
                    binding.stateText.setBackgroundResource(R.drawable.drawable_accepted);
                    break;
                case "完成" :
                    // Only 0 counts as not yet evaluated and reuses the 待评价 background. Any other
                    // value, such as 1, shows 已评价 with the complete background.
                    if (hasevaluate == 0){
                        binding.stateText.setText("未\n评\n价");
                        binding.stateText.setBackgroundResource(R.drawable.drawable_assess);
                    }
                    else{
                        binding.stateText.setText("已\n评\n价");
                        binding.stateText.setBackgroundResource(R.drawable.drawable_complete);
                    }
                    break;
                case "取消" :
                    binding.stateText.setText("已\n取\n消");
                    binding.stateText.setBackgroundResource(R.drawable.drawable_cancel);
                    break;
                default:
                    binding.stateText.setText("进\n行\n中");
                    binding.stateText.setBackgroundResource(R.drawable.drawable_underway);
                    break;
            }
            // A new listener on each bind, so the tap reports the bean currently shown.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the display code, the click path accepts a null listener and then
                    // does nothing.
                    if (listener != null){
                        listener.onClick(item);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Gives 0 when StringUtils.isEmpty judges the list empty, otherwise the list size.
        return StringUtils.isEmpty(items)? 0: items.size();
    }
}
