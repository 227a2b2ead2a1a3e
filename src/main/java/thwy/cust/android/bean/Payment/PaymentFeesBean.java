/*
 * Holds one fee entry and can travel through an Android Parcel. It has three String ids and names,
 * five float amounts, a due date, an integer flag and a selection flag. writeToParcel and the
 * Parcel constructor handle the same eleven fields in the same order, and CREATOR links the two so
 * Android can rebuild the bean from a Parcel.
 */
package thwy.cust.android.bean.Payment;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentFeesBean implements Parcelable{
    private String FeesID;//缴费主键
    private String SysCostSign;//收费标识
    private String CostName;//缴费名称
    /**
     * The amounts are float here, while the group-level sums in PaymentFeesItemBean are double.
     */
    private float DueAmount;//应收
    private float DebtsAmount;//欠费
    private float WaivAmount;//优惠
    private float PrecAmount;//预存
    private float PaidAmount;//实收
    private String FeesDueDate;//截止时间
    private int IsCharge;//是否按房屋缴费 0否 1是
    private boolean isSelect;//是否选中（app使用）
    public float getDebtsAmount() {
        return DebtsAmount;
    }

    public void setDebtsAmount(float debtsAmount) {
        DebtsAmount = debtsAmount;
    }

    public float getDueAmount() {
        return DueAmount;
    }

    public void setDueAmount(float dueAmount) {
        DueAmount = dueAmount;
    }

    public float getPrecAmount() {
        return PrecAmount;
    }

    public void setPrecAmount(float precAmount) {
        PrecAmount = precAmount;
    }

    public String getFeesID() {
        return FeesID;
    }

    public void setFeesID(String feesID) {
        FeesID = feesID;
    }

    public String getCostName() {
        return CostName;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public float getWaivAmount() {
        return WaivAmount;
    }

    public void setWaivAmount(float waivAmount) {
        WaivAmount = waivAmount;
    }

    public float getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(float paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }

    public void setFeesDueDate(String feesDueDate) {
        FeesDueDate = feesDueDate;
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

    public String getSysCostSign() {
        return SysCostSign;
    }

    public void setSysCostSign(String sysCostSign) {
        SysCostSign = sysCostSign;
    }

    /**
     * The no-argument constructor is needed because defining the Parcel constructor removes the
     * default one.
     */
    public PaymentFeesBean(){

    }
    /**
     * The reads must follow writeToParcel exactly: Parcel values carry no field names, so swapping
     * any two lines would put one value into the wrong field. For example, moving DebtsAmount
     * ahead of DueAmount would swap the two amounts.
     */
    protected PaymentFeesBean(Parcel in) {
        FeesID = in.readString();
        SysCostSign = in.readString();
        CostName = in.readString();
        DueAmount = in.readFloat();
        DebtsAmount = in.readFloat();
        WaivAmount = in.readFloat();
        PrecAmount = in.readFloat();
        PaidAmount = in.readFloat();
        FeesDueDate = in.readString();
        IsCharge = in.readInt();
        // The boolean travels as a byte. True is written as 1 and read back as 1 != 0, which gives
        // true; 0 gives false.
        isSelect = in.readByte() != 0;
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild Parcelable objects.
     * PaymentFeesItemBean also passes it to readTypedList to read its list of fees.
     */
    public static final Creator<PaymentFeesBean> CREATOR = new Creator<PaymentFeesBean>() {
        @Override
        public PaymentFeesBean createFromParcel(Parcel in) {
            return new PaymentFeesBean(in);
        }

        @Override
        public PaymentFeesBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills.
            return new PaymentFeesBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor reads back.
        dest.writeString(FeesID);
        dest.writeString(SysCostSign);
        dest.writeString(CostName);
        dest.writeFloat(DueAmount);
        dest.writeFloat(DebtsAmount);
        dest.writeFloat(WaivAmount);
        dest.writeFloat(PrecAmount);
        dest.writeFloat(PaidAmount);
        dest.writeString(FeesDueDate);
        dest.writeInt(IsCharge);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
