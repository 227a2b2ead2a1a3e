package thwy.cust.android.bean.Caller;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 访客邀请
 * VisitorSex: 1 男, 其余 女; IsDelete: 1 已作废.
 * Passed to the invite screen as a Parcelable extra.
 */
public class CallerBean implements Parcelable {
    private String Id;
    private String VisitorName;
    private int VisitorSex;
    private String StartDate;
    private String EndDate;
    private String ScanDate;
    private int IsDelete;

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected CallerBean(Parcel in) {
        Id = in.readString();
        VisitorName = in.readString();
        VisitorSex = in.readInt();
        StartDate = in.readString();
        EndDate = in.readString();
        ScanDate = in.readString();
        IsDelete = in.readInt();
    }

    public static final Creator<CallerBean> CREATOR = new Creator<CallerBean>() {
        @Override
        public CallerBean createFromParcel(Parcel in) {
            return new CallerBean(in);
        }

        @Override
        public CallerBean[] newArray(int size) {
            return new CallerBean[size];
        }
    };

    public String getId() {
        return Id;
    }

    public String getVisitorName() {
        return VisitorName;
    }

    public int getVisitorSex() {
        return VisitorSex;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getScanDate() {
        return ScanDate;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(VisitorName);
        dest.writeInt(VisitorSex);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(ScanDate);
        dest.writeInt(IsDelete);
    }
}
