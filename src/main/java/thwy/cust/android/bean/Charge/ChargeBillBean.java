package thwy.cust.android.bean.Charge;

/**
 * 当前房屋账单（应缴金额和截止时间）
 */
public class ChargeBillBean {
    private double ChargeAmount;
    private String FeesDueDate;

    public double getChargeAmount() {
        return ChargeAmount;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }
}
