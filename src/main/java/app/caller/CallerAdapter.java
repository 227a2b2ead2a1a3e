/*
 * Binds a list of CallerBean entries into data-bound item_caller rows of a RecyclerView. Each row
 * shows the visitor name, the end of the validity period and a status label, and a tap on the row
 * is passed to a CallerClickListener. The owner supplies the list through setCallers, which
 * redraws every row. onCreateViewHolder keeps the generated binding on each BaseViewHolder so
 * onBindViewHolder can fetch it back instead of looking views up by id.
 */
package app.caller;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCallerBinding;

import util.DateUtils;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Caller.CallerBean;

public class CallerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private CallerClickListener listener;
    /**
     * Starts empty so getItemCount returns 0 before setCallers is called. setCallers then holds
     * the given list by reference, so later changes to that list appear only after another notify.
     */
    private List<CallerBean> callers;

    public CallerAdapter(Context context, CallerClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.callers = new ArrayList<>();
    }

    public void setCallers(List<CallerBean> callers) {
        this.callers = callers;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCallerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_caller, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        // Stored so onBindViewHolder can cast holder.getBinding() back to ItemCallerBinding. The
        // cast holds because this adapter creates every holder it binds.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemCallerBinding binding = (ItemCallerBinding) holder.getBinding();
        final CallerBean caller = callers.get(position);
        if(caller != null) {
            binding.nameText.setText(caller.getVisitorName());
            // The end date arrives as yyyy-MM-dd HH:mm:ss and is reformatted into the Chinese
            // year, month and day form with hours and minutes, dropping the seconds.
            binding.dateText.setText("有效期至：" + DateUtils.formatDate(caller.getEndDate(),
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日 HH:mm"));
            long startTime = DateUtils.toMillis(caller.getStartDate(), "yyyy-MM-dd HH:mm:ss");
            long endTime = DateUtils.toMillis(caller.getEndDate(), "yyyy-MM-dd HH:mm:ss");
            //未作废并且未超过有效期为有效（并不一定有扫描记录）
            boolean isValid = caller.getIsDelete() != 1 && endTime > System.currentTimeMillis();
            // The colour follows isValid only, and isValid ignores the scan date. So a scanned,
            // unexpired, not voided entry gets the blue valid style while its text reads 已失效.
            if(isValid){
                binding.statusText.setBackgroundResource(R.drawable.parcel_blue_bg);
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.white_ff));
            }else {
                binding.statusText.setBackgroundResource(R.drawable.drawable_bill_info_house_bg);
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.black_4c));
            }

            // The order of the checks sets precedence: voided beats expired, expired beats
            // scanned, and only an entry that is none of these reads 生效中. For example, an entry
            // with isDelete 1 whose end time has passed still shows 已作废 rather than 已过期.
            if(caller.getIsDelete() == 1){
                binding.statusText.setText("已作废");
            }else if(System.currentTimeMillis() > endTime){
                binding.statusText.setText("已过期");
            }else if(!StringUtils.isEmpty(caller.getScanDate())){
                binding.statusText.setText("已失效");
            }else{
                binding.statusText.setText("生效中");
            }

            // Reassigned on every bind so a recycled row reports the caller now at its position.
            // The listener may be null, and in that case taps do nothing.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onCallerClick(caller);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return callers.size();
    }

    public interface CallerClickListener{
        void onCallerClick(CallerBean caller);
    }
}
