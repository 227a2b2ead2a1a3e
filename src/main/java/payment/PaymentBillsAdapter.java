/*
 * Shows bill history in an ExpandableListView. Each group is a year with its due total. Each child
 * is a month with its due total and a collapsible nested RecyclerView of fee lines, filled by
 * FeeDetailAdapter in bill mode. Data arrives only through setGroups; the group and child views
 * read the beans by position. Each month row keeps its open or closed state on its own views
 * alone.
 */
package payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPaymentBillItemBinding;
import app.databinding.ItemPaymentTitleBinding;

import thwy.cust.android.R;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.bean.Payment.PaymentBillsItemBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;

public class PaymentBillsAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Held by reference, not copied; every lookup assumes each group's getList() is non-null.
     */
    private List<PaymentBillGroupBean> groups;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getBillItem(groupPosition, childPosition);
    }

    public PaymentBillsAdapter(Context context) {
        this.context = context;
        this.groups = new ArrayList<>();
    }

    public void setGroups(List<PaymentBillGroupBean> groups) {
        // Null becomes an empty list so getGroupCount returns 0 instead of failing.
        this.groups = groups == null ? new ArrayList<PaymentBillGroupBean>() : groups;
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public PaymentBillsItemBean getBillItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Views are recycled by keeping the binding in the root view's tag; a reused convertView
        // must have been inflated from this group layout for the cast to hold.
        ItemPaymentTitleBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_title, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPaymentTitleBinding) convertView.getTag();
        }

        PaymentBillGroupBean groupBean = groups.get(groupPosition);

        if (groupBean != null) {

            binding.tvTitle.setText(groupBean.getTitle() + "年");
            // Two decimals are printed, so a due sum of 1234.5 shows as 1234.50 followed by the
            // unit.
            binding.tvAmount.setText(String.format("%.2f", groupBean.getDueAmountSum()) + "元");
        }

        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             final ViewGroup parent) {

        final ItemPaymentBillItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_bill_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPaymentBillItemBinding) convertView.getTag();
        }

        PaymentBillsItemBean billItemBean = groups.get(groupPosition).getList().get(childPosition);
        if (billItemBean != null) {
            binding.tvMonth.setText(billItemBean.getTitle() + "月");

            // The pattern keeps at least one integer digit and exactly two decimals: 0.5 shows as
            // 0.50, and 7.125 shows as 7.12 under DecimalFormat's default half-even rounding.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            binding.tvAmount.setText(decimalFormat.format(billItemBean.getDueAmountSum()) + "元");
            // Expanded state lives only in the view's visibility, not on the bill bean, so each
            // bind starts collapsed.
            binding.rvFees.setVisibility(View.GONE);
            binding.ivExpand.setImageResource(R.mipmap.expan);
            // The listener closes over this bind's final binding, so it toggles only the fee list
            // of the view it was set on; the next bind of that view replaces it.
            binding.layoutToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.rvFees.getVisibility() == View.VISIBLE) {
                        binding.rvFees.setVisibility(View.GONE);
                        binding.ivExpand.setImageResource(R.mipmap.expan);
                    } else {
                        binding.rvFees.setVisibility(View.VISIBLE);
                        binding.ivExpand.setImageResource(R.mipmap.expand);
                    }
                }
            });
            // A new FeeDetailAdapter is made on every bind, so fee rows never carry over from a
            // recycled view.
            FeeDetailAdapter adapter = new FeeDetailAdapter(context, new FeeDetailAdapter.OnFeeSelectListener() {
                @Override
                public void onSelectChanged(List<PaymentFeesBean> list) {
                    if (list != null) {
                        for (PaymentFeesBean feesBean : list) {
                            if (feesBean == null) {
                                continue;
                            }
                            if (!feesBean.isSelect()) {
                                return;
                            }
                        }
                    }
                }
            });

            binding.rvFees.setLayoutManager(new LinearLayoutManager(context));
            binding.rvFees.setNestedScrollingEnabled(true);
            binding.rvFees.setAdapter(adapter);
            adapter.setBillMode(true);
            adapter.setBills(billItemBean.getList());
        }
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a row's id changes whenever setGroups moves the data.
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
