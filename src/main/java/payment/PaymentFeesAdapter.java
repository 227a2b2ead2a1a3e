/*
 * Lets the user choose which outstanding fees to pay. Groups are years, children are months, and
 * each month holds fee lines shown in a nested FeeDetailAdapter. Selection is a flag kept on the
 * group, month and fee beans themselves, and the click listeners enforce order. A year or month
 * can be changed only while every earlier year is selected. Picking a month selects all earlier
 * months of that year and clears the later ones, and picking a year clears every year whose title
 * sorts after it. After each click the selected debt amounts are summed and written to
 * PaymentActivity's shared binding, then the list is refreshed.
 */
package payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.Collator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.ItemPaymentFeesTitleItemNewBinding;
import app.databinding.ItemPaymentFeesTitleNewBinding;

import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView.ExpandableGroupAdapter;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.ui.Payment.PaymentActivity;

public class PaymentFeesAdapter extends ExpandableGroupAdapter {

    private Context context;
    private List<PaymentFeesGroupBean> groups;
    private LayoutInflater inflater;

    /**
     * Together with today this gives the current month as a yyyyMM string, which toggleChild
     * compares with each month's key; today is taken once, when the adapter is built.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");
    private Date today = new Date(System.currentTimeMillis());
    private boolean enabled = true;

    /**
     * Amounts print with two decimals and at least one integer digit, for example 0.5 as 0.50.
     */
    private DecimalFormat amountFormat = new DecimalFormat("######0.00");

    private int year;

    public void setYear(int year) {
        this.year = year;
    }

    public List<PaymentFeesGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<PaymentFeesGroupBean> groups) {
        // Stored as given, null included; the click handlers then change the beans in place, so
        // the caller's list sees every change in selection.
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return itemAt(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupAt(groupPosition);
    }

    /**
     * Reached only through the one-argument constructor, which passes null, so groups starts as an
     * empty list.
     */
    private PaymentFeesAdapter(Context context, List<PaymentFeesGroupBean> groups) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.groups = groups == null ? new ArrayList<PaymentFeesGroupBean>() : groups;
    }

    public PaymentFeesAdapter(Context context) {
        this(context, null);
    }

    @Override
    public int getGroupCount() {
        if (groups != null) {
            return groups.size();
        }
        return 0;
    }

    /**
     * Returns null when no list is set instead of throwing; the position is not range-checked.
     */
    public PaymentFeesGroupBean groupAt(int groupPosition) {
        if (groups != null) {
            return groups.get(groupPosition);
        }
        return null;
    }

    public PaymentFeesItemBean itemAt(int groupPosition, int childPosition) {
        if (groups != null) {
            PaymentFeesGroupBean groupBean = groups.get(groupPosition);
            if (groupBean != null) {
                List<PaymentFeesItemBean> list = groupBean.getList();
                if (list != null) {
                    return list.get(childPosition);
                }
            }
        }
        return null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ItemPaymentFeesTitleNewBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_title_new, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPaymentFeesTitleNewBinding) convertView.getTag();
        }

        // The expand arrow follows the list's own expanded state, while the select icon follows
        // the group bean's flag.
        if (isExpanded) {
            binding.ivExpand.setImageResource(R.mipmap.group_select);
        } else {
            binding.ivExpand.setImageResource(R.mipmap.group_unselect);
        }

        PaymentFeesGroupBean groupBean = groups.get(groupPosition);
        if (groupBean != null) {
            binding.tvTitle.setText(groupBean.getTitle() + "年");
            binding.tvAmount.setText(amountFormat.format(groupBean.getDebtsAmountSum()) + "元");

            if (groupBean.isSelect()) {
                binding.ivSelect.setImageResource(R.mipmap.pay_select);
            } else {
                binding.ivSelect.setImageResource(R.mipmap.pay_no_select);
            }

            // A new listener on each bind carries this row's position, so a recycled view acts on
            // the group it is showing now.
            binding.ivSelect.setOnClickListener(new GroupClickListener(groupPosition));

        }

        return convertView;
    }

    @Override
    @SuppressLint("SetTextI18n")

    public View getContentChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                          View convertView, ViewGroup parent) {

        final ItemPaymentFeesTitleItemNewBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_title_item_new, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPaymentFeesTitleItemNewBinding) convertView.getTag();
        }

        PaymentFeesGroupBean groupBean = groups.get(groupPosition);
        if (groupBean != null) {
            List<PaymentFeesItemBean> out = groupBean.getList();
            // The month row is filled only when the group has a non-null, non-empty month list.
            if (out != null && out.size() > 0) {
                PaymentFeesItemBean outItem = out.get(childPosition);
                if (outItem.isSelect()) {
                    binding.ivSelect.setImageResource(R.mipmap.pay_select);
                } else {
                    binding.ivSelect.setImageResource(R.mipmap.pay_no_select);
                }
                binding.ivSelect.setOnClickListener(new ChildClickListener(groupPosition, childPosition));

                // The label joins the year and month titles, each followed by its unit character.
                binding.tvTitle.setText(groupBean.getTitle() + "年" + outItem.getTitle() + "月");
                binding.tvAmount.setText(amountFormat.format(outItem.getDebtsAmountSum()) + "元");

                //显示详情
                binding.layoutToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The open or closed state exists only as the nested list's visibility;
                        // the arrow icon is swapped to match.
                        if (binding.rvFees.getVisibility() == View.VISIBLE) {
                            binding.rvFees.setVisibility(View.GONE);
                            binding.ivExpand.setImageResource(R.mipmap.group_unselect);
                        } else {
                            binding.rvFees.setVisibility(View.VISIBLE);
                            binding.ivExpand.setImageResource(R.mipmap.group_select);
                        }
                    }
                });
                // A new FeeDetailAdapter is built on every bind, so fee rows never carry over from
                // a recycled view.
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
                // Each fee line is set to its month's flag before the list is shown, so the detail
                // checkboxes always mirror the month; this writes to the beans themselves and
                // assumes the month's fee list is non-null.
                for (int i = 0; i < out.get(childPosition).getList().size(); i++) {
                    out.get(childPosition).getList().get(i).setSelect(out.get(childPosition).isSelect());
                }
                adapter.setList(out.get(childPosition).getList());
            }
        }
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int countChildren(int groupPosition) {
        if (groups != null) {
            PaymentFeesGroupBean groupBean = groups.get(groupPosition);
            if (groupBean != null) {
                List<PaymentFeesItemBean> list = groupBean.getList();
                if (list != null) {
                    return list.size();
                }
            }
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Keeps the group position captured at bind time, because the click fires later.
     */
    class GroupClickListener implements View.OnClickListener {
        private int groupIndex;

        GroupClickListener(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        @Override
        public void onClick(View view) {
            //if an earlier year is still unselected, refuse with a toast
            if (hasUnselectedBefore(groupIndex)) {
                ToastUtils.show(context, "不能跨年缴费");
                return;
            }
            PaymentFeesGroupBean click = groups.get(groupIndex);
            // The whole list is passed so the update can clear later years as well as flip the
            // clicked one.
            updateGroupSelection(click, groups);
        }
    }

    class ChildClickListener implements View.OnClickListener {
        private int groupIndex, childIndex;

        ChildClickListener(int groupIndex, int childIndex) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        @Override
        public void onClick(View view) {
            // toggleChild takes the child index first and the group index second, the reverse of
            // this class's constructor.
            toggleChild(childIndex, groupIndex);
        }
    }

    /**
     * Sets the same flag on every month and fee line and on each group, skipping null groups and
     * assuming each month's fee list is non-null; the view is refreshed even when there are no
     * groups, and the shown total is not recomputed.
     */
    public void selectAll(boolean isSelect) {
        if (groups != null && groups.size() > 0) {
            for (PaymentFeesGroupBean groupBean : groups) {
                if (groupBean == null) {
                    continue;
                }
                List<PaymentFeesItemBean> out = groupBean.getList();
                if (out != null && out.size() > 0) {
                    for (PaymentFeesItemBean item : out) {
                        for (PaymentFeesBean fees : item.getList()) {
                            fees.setSelect(isSelect);
                        }
                        item.setSelect(isSelect);
                    }
                }
                groupBean.setSelect(isSelect);
            }
        }
        notifyDataSetChanged();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Checks only the groups before the index, so group 0 is never blocked. Example: with years
     * selected, unselected, unselected, clicking the third returns true because of the second,
     * while clicking the second returns false.
     */
    private boolean hasUnselectedBefore(int groupIndex) {
        for (int i = 0; i < groupIndex; i++) {
            PaymentFeesGroupBean bean = groups.get(i);
            if (!bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    private boolean isPreviousUnselected(List<PaymentFeesItemBean> list, int childIndex) {
        boolean isPreviousUnselected = false;
        for (int i = 0; i < list.size(); i++) {
            if (i == childIndex - 1) {
                isPreviousUnselected = !list.get(i).isSelect();
                break;
            }
        }
        return isPreviousUnselected;
    }

    private void toggleChild(int childIndex, int groupIndex) {

        //if an earlier year is still unselected, refuse with a toast
        if (hasUnselectedBefore(groupIndex)) {
            ToastUtils.show(context, "不能跨年缴费");
            return;
        }

        PaymentFeesGroupBean groupBean = groups.get(groupIndex);
        List<PaymentFeesItemBean> list = groupBean.getList();
        PaymentFeesItemBean click = list.get(childIndex);

        // Group title plus month title is compared as text with today's yyyyMM. Months at or
        // before the current month cannot be toggled. A one-digit month title is padded to two
        // digits so the join has that same six-character form.
        String monthStr = groupBean.getTitle() + (click.getTitle().length() < 2 ? "0" : "") + click.getTitle();
        if (Collator.getInstance(Locale.CHINA).compare(monthStr
                , monthFormat.format(today)) <= 0) {
            ToastUtils.show(context, "不能取消缴费");
            return;
        }
        // Months are kept as a prefix: the clicked month flips, every earlier month is selected
        // and every later one cleared. With four months, clicking unselected index 2 selects 0 to
        // 2 and clears 3; clicking it while selected leaves 0 and 1 selected and clears 2 and 3.
        for (int i = 0; i < list.size(); i++) {
            if (i == childIndex) {
                list.get(i).setSelect(!click.isSelect());
            } else if (i < childIndex) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }

            // Fee lines copy their month's new flag.
            for (PaymentFeesBean b : list.get(i).getList()) {
                b.setSelect(list.get(i).isSelect());
            }
        }
        // Sums every selected month in every group, whatever the group's own flag; each amount
        // goes through its string form before being parsed as a float.
        float total = 0;
        for (PaymentFeesGroupBean bean : groups) {
            List<PaymentFeesItemBean> list2 = bean.getList();
            for (PaymentFeesItemBean itemBean : list2) {
                if (itemBean.isSelect()) {
                    total += Float.parseFloat(itemBean.getDebtsAmountSum() + "");
                }
            }
        }
        // Writes through the activity's static binding, so PaymentActivity must have set mBinding
        // before any click gets here.
        PaymentActivity.mBinding.tvFeesAmount.setText(amountFormat.format(total)+"元");
        // The year is selected only when all its months are; allSelected returns true for an empty
        // list.
        groupBean.setSelect(allSelected(list));

        notifyDataSetChanged();
    }

    private boolean allSelected(List<PaymentFeesItemBean> list) {
        for (PaymentFeesItemBean bean : list) {
            if (!bean.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void updateGroupSelection(PaymentFeesGroupBean click, List<PaymentFeesGroupBean> groups) {
        if (groups == null) {
            return;
        }
        if (click == null) {
            return;
        }
        for (int j = 0; j < groups.size(); j++) {
            PaymentFeesGroupBean group = groups.get(j);
            // Titles are compared with a China-locale Collator. A result of 0 marks the clicked
            // year, above 0 marks a year sorting after it, and years sorting before it are left
            // unchanged.
            int a = Collator.getInstance(Locale.CHINA).compare(group.getTitle(), click.getTitle());
            boolean isselect = click.isSelect();
            int size = 0;
            if (click.getList() != null) {
                size = click.getList().size();
            }
            if (a == 0) {
                group.setSelect(!isselect);
                for (PaymentFeesItemBean b : group.getList()) {
                    if (b == null) {
                        continue;
                    }
                    b.setSelect(group.isSelect());
                    List<PaymentFeesBean> d = b.getList();
                    // When StringUtils.isEmpty reports the fee list as empty, an empty list stands
                    // in so the inner loop does nothing.
                    if (StringUtils.isEmpty(d)) {
                        d = new ArrayList<>();
                    }
                    for (PaymentFeesBean c : d) {
                        if (c == null) {
                            continue;
                        }
                        c.setSelect(b.isSelect());
                    }
                }
            }
            // Later years are cleared along with all their months and fee lines, so selection
            // never runs ahead of an unselected year.
            if (a > 0) {
                group.setSelect(false);
                for (PaymentFeesItemBean b : group.getList()) {
                    if (b == null) {
                        continue;
                    }
                    b.setSelect(group.isSelect());
                    List<PaymentFeesBean> d = b.getList();
                    if (StringUtils.isEmpty(d)) {
                        d = new ArrayList<>();
                    }
                    for (PaymentFeesBean c : d) {
                        if (c == null) {
                            continue;
                        }
                        c.setSelect(b.isSelect());
                    }
                }
            }
        }
        // Unlike toggleChild, this sum counts only months inside selected years.
        float total = 0;
        for (PaymentFeesGroupBean bean : groups) {
            if (!bean.isSelect()) {
                continue;
            }
            List<PaymentFeesItemBean> list = bean.getList();
            for (PaymentFeesItemBean itemBean : list) {
                if (itemBean.isSelect()) {
                    total += Float.parseFloat(itemBean.getDebtsAmountSum() + "");
                }
            }
        }
        PaymentActivity.mBinding.tvFeesAmount.setText(amountFormat.format(total)+"元");
        // Stores the same list again and refreshes the view.
        setGroups(groups);
        notifyDataSetChanged();
    }
}
