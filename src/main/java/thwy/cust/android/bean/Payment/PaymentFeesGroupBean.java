package thwy.cust.android.bean.Payment;

import java.util.List;

/**
 * 缴费 二级布局 第一级（按年分组）
 */
public class PaymentFeesGroupBean {
    private String title;
    private List<PaymentFeesItemBean> list;
    private double DueAmountSum;
    private double DebtsAmountSum;
    private int IsCharge;
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PaymentFeesItemBean> getList() {
        return list;
    }

    public void setList(List<PaymentFeesItemBean> list) {
        this.list = list;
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
