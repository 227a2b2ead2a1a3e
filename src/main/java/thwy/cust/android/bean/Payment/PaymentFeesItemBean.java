/*
 * Top level of a two-level fee list. A titled group holds PaymentFeesBean entries plus two double
 * sums, a flag and a selection state. It is Parcelable, so the group and every fee in it cross a
 * Parcel together. The list is written with writeTypedList, and each element uses
 * PaymentFeesBean's own writeToParcel and CREATOR.
 */
package thwy.cust.android.bean.Payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费 二级布局 第一级
 *
 */
public class PaymentFeesItemBean implements Parcelable{
    private String title;
    private List<PaymentFeesBean> list;
    private double DueAmountSum;
    private double DebtsAmountSum;
    private int IsCharge;//是否按房屋缴费 不是按房屋缴费不显示复选框 0否 1是
    /**
     * Starts unselected.
     */
    private boolean isSelect = false;//是否选中（app使用）(默认不选中)

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Never returns null: a missing list is replaced with a new empty one, which is kept.
     */
    public List<PaymentFeesBean> getList() {
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<PaymentFeesBean> list) {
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

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    protected PaymentFeesItemBean(Parcel in) {
        title = in.readString();
        // The list field has no initializer, so it is null at this point. An empty list is created
        // for readTypedList to fill, because readTypedList adds into an existing list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // PaymentFeesBean.CREATOR rebuilds each element from its part of the Parcel.
        in.readTypedList(list, PaymentFeesBean.CREATOR);
        DueAmountSum = in.readDouble();
        DebtsAmountSum = in.readDouble();
        IsCharge = in.readInt();
        isSelect = in.readByte() != 0;
    }
    /**
     * The no-argument constructor is kept alongside the Parcel constructor for ordinary creation.
     */
    public PaymentFeesItemBean(){

    }

    public static final Creator<PaymentFeesItemBean> CREATOR = new Creator<PaymentFeesItemBean>() {
        @Override
        public PaymentFeesItemBean createFromParcel(Parcel in) {
            return new PaymentFeesItemBean(in);
        }

        @Override
        public PaymentFeesItemBean[] newArray(int size) {
            return new PaymentFeesItemBean[size];
        }
    };

    @Override
    public String toString() {
        // The list is printed through each element's toString; PaymentFeesBean does not override
        // it, so elements appear as default object text.
        return "PaymentFeesItemBean{" +
                "title='" + title + '\'' +
                ", list=" + list +
                ", DueAmountSum=" + DueAmountSum +
                ", DebtsAmountSum=" + DebtsAmountSum +
                ", IsCharge=" + IsCharge +
                ", isSelect=" + isSelect +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Writes the field directly rather than through getList(), so a list that was never set is
        // not created here.
        dest.writeTypedList(list);
        dest.writeDouble(DueAmountSum);
        dest.writeDouble(DebtsAmountSum);
        dest.writeInt(IsCharge);
        // Selection is written as 1 or 0 and read back as byte != 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
