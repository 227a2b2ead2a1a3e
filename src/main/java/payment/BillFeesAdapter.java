package payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPaymentFeesItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;

/**
 * The months chosen for payment on the bill info screen: one row per month with the amount owed.
 * The titles come ready made ("2024年05月") from PaymentPresenter3.showFeesGroups.
 */
public class BillFeesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private List<PaymentFeesItemBean> list = new ArrayList<>();
    private DecimalFormat amountFormat = new DecimalFormat("######0.00");

    public BillFeesAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<PaymentFeesItemBean> list) {
        this.list = list == null ? new ArrayList<PaymentFeesItemBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPaymentFeesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_fees_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemPaymentFeesItemBinding binding = (ItemPaymentFeesItemBinding) holder.getBinding();
        PaymentFeesItemBean item = list.get(position);
        if (item != null) {
            binding.tvTitle.setText(item.getTitle());
            binding.tvAmount.setText(amountFormat.format(item.getDebtsAmountSum()) + "元");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
