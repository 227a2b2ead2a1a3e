package thwy.cust.android.bean.Payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账单（缴费记录）
 * Passed to the bill info screen as a Parcelable extra.
 */
public class PaymentBillBean implements Parcelable {
    private String CostName;//费用名称
    private float DueAmount;//应收
    private float DebtsAmount;//欠费
    private String FeesDueDate;//截止时间

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected PaymentBillBean(Parcel in) {
        CostName = in.readString();
        DueAmount = in.readFloat();
        DebtsAmount = in.readFloat();
        FeesDueDate = in.readString();
    }

    public static final Creator<PaymentBillBean> CREATOR = new Creator<PaymentBillBean>() {
        @Override
        public PaymentBillBean createFromParcel(Parcel in) {
            return new PaymentBillBean(in);
        }

        @Override
        public PaymentBillBean[] newArray(int size) {
            return new PaymentBillBean[size];
        }
    };

    public String getCostName() {
        return CostName;
    }

    public float getDueAmount() {
        return DueAmount;
    }

    public float getDebtsAmount() {
        return DebtsAmount;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CostName);
        dest.writeFloat(DueAmount);
        dest.writeFloat(DebtsAmount);
        dest.writeString(FeesDueDate);
    }
}
