package thwy.cust.android.bean.Payment;

/**
 * 欠费总额和计费周期
 */
public class PayAmountBean {
    private double DebtsAmount;
    private int BillingCycle;

    public double getDebtsAmount() {
        return DebtsAmount;
    }

    public int getBillingCycle() {
        return BillingCycle;
    }
}
