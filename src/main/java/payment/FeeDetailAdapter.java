package payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPaymentFeesItemItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;

/**
 * Fee rows of one month, nested in the month rows of PaymentFeesAdapter (fees still owed, with a
 * select mark) and PaymentBillsAdapter (bill mode: paid bills, read only).
 */
public class FeeDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Told the month's whole fee list each time a fee row is selected or cleared.
     */
    public interface OnFeeSelectListener {
        void onSelectChanged(List<PaymentFeesBean> list);
    }

    private Context context;
    private OnFeeSelectListener listener;
    private boolean billMode = false;
    private List<PaymentFeesBean> list = new ArrayList<>();
    private List<PaymentBillBean> bills = new ArrayList<>();
    private DecimalFormat amountFormat = new DecimalFormat("######0.00");

    public FeeDetailAdapter(Context context, OnFeeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setBillMode(boolean billMode) {
        this.billMode = billMode;
        notifyDataSetChanged();
    }

    public void setList(List<PaymentFeesBean> list) {
        this.list = list == null ? new ArrayList<PaymentFeesBean>() : list;
        notifyDataSetChanged();
    }

    public void setBills(List<PaymentBillBean> bills) {
        this.bills = bills == null ? new ArrayList<PaymentBillBean>() : bills;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPaymentFeesItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_fees_item_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemPaymentFeesItemItemBinding binding = (ItemPaymentFeesItemItemBinding) holder.getBinding();
        if (billMode) {
            // Paid bills: what was due, no selection.
            PaymentBillBean bill = bills.get(position);
            binding.ivSelect.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);
            if (bill != null) {
                binding.tvName.setText(bill.getCostName());
                binding.tvDate.setText(bill.getFeesDueDate());
                binding.tvAmount.setText(amountFormat.format(bill.getDueAmount()) + "元");
            }
            return;
        }
        final PaymentFeesBean fees = list.get(position);
        if (fees == null) {
            return;
        }
        binding.tvName.setText(fees.getCostName());
        binding.tvDate.setText(fees.getFeesDueDate());
        binding.tvAmount.setText(amountFormat.format(fees.getDebtsAmount()) + "元");
        binding.ivSelect.setVisibility(View.VISIBLE);
        binding.ivSelect.setImageResource(fees.isSelect() ? R.mipmap.pay_select : R.mipmap.pay_no_select);
        // Rebound on each bind so a recycled row toggles the fee it now shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fees.setSelect(!fees.isSelect());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectChanged(list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return billMode ? bills.size() : list.size();
    }
}
