/*
 * Top level of a two-level bill list: a titled group holding PaymentBillsItemBean rows, two amount
 * sums, a flag and a selection state. The sums are stored values, not computed from the list.
 */
package thwy.cust.android.bean.Payment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单 二级布局 第一级
 *
 */
public class PaymentBillGroupBean {
    private String title;
    private List<PaymentBillsItemBean> list;
    /**
     * Set from outside and never recalculated from the list, so it can disagree with the items if
     * either side changes.
     */
    private double DueAmountSum;//应收款
    private double DebtsAmountSum;//欠费款
    private int IsCharge;//是否按房屋缴费 不是按房屋缴费不显示复选框 0否 1是
    /**
     * UI selection state; it starts as false because it has no initializer.
     */
    private boolean isSelect;//是否选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Creates and stores an empty list on first call when none was set, so it never returns null.
     * Items added through the returned list stay in this bean.
     */
    public List<PaymentBillsItemBean> getList() {
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<PaymentBillsItemBean> list) {
        this.list = list;
    }

    public double getDueAmountSum() {
        return DueAmountSum;
    }

    public void setDueAmountSum(double dueAmountSum) {
        DueAmountSum = dueAmountSum;
    }

    public double getDebtsAmountSum() {
        return DebtsAmountSum;
    }

    public void setDebtsAmountSum(double debtsAmountSum) {
        DebtsAmountSum = debtsAmountSum;
    }

    public int getIsCharge() {
        return IsCharge;
    }

    public void setIsCharge(int isCharge) {
        IsCharge = isCharge;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
