/*
 * Carries one community record (ids, location, company and community names, address, module rights
 * and two phone numbers) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes dbid as a long, then twelve Strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A field that is added
 * or moved must change both lists in step, or every later field reads the wrong value.
 */
package thwy.cust.android.bean.Select;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 小区实体类
 * */
public class CommunityBean implements Parcelable {
    private long dbid;
    private String Id;
    private String Province;
    private String Area;
    private String City;
    private String CorpID;
    private String CommID;
    private String CorpName;
    private String CommName;
    private String CommAddress;
    private String ModuleRights;
    private String Tel;
    private String ServiceTel;

    /**
     * Rebuilds an instance from a Parcel, and each read must match the type and position of the
     * write in writeToParcel; reading Id before dbid, for example, would misalign every following
     * field. Being protected, it is reached from elsewhere through CREATOR.
     */
    protected CommunityBean(Parcel in) {
        dbid = in.readLong();
        Id = in.readString();
        Province = in.readString();
        Area = in.readString();
        City = in.readString();
        CorpID = in.readString();
        CommID = in.readString();
        CorpName = in.readString();
        CommName = in.readString();
        CommAddress = in.readString();
        ModuleRights = in.readString();
        Tel = in.readString();
        ServiceTel = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild Parcelable objects: createFromParcel
     * hands the Parcel to the constructor above, and newArray returns an array of the requested
     * size whose slots are all null.
     */
    public static final Creator<CommunityBean> CREATOR = new Creator<CommunityBean>() {
        @Override
        public CommunityBean createFromParcel(Parcel in) {
            return new CommunityBean(in);
        }

        @Override
        public CommunityBean[] newArray(int size) {
            return new CommunityBean[size];
        }
    };

    public long getDbid() {
        return dbid;
    }

    public void setDbid(long dbid) {
        this.dbid = dbid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCorpID() {
        return CorpID;
    }

    public void setCorpID(String corpID) {
        CorpID = corpID;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCorpName() {
        return CorpName;
    }

    public void setCorpName(String corpName) {
        CorpName = corpName;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public String getCommAddress() {
        return CommAddress;
    }

    public void setCommAddress(String commAddress) {
        CommAddress = commAddress;
    }

    public String getModuleRights() {
        return ModuleRights;
    }

    public void setModuleRights(String moduleRights) {
        ModuleRights = moduleRights;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getServiceTel() {
        return ServiceTel;
    }

    public void setServiceTel(String serviceTel) {
        ServiceTel = serviceTel;
    }

    /**
     * Sets every field at once, with parameters in field order; the twelve adjacent String
     * parameters can be swapped by mistake without a compile error.
     */
    public CommunityBean(long dbid, String id, String province, String area, String city, String corpID, String commID, String corpName, String commName, String commAddress, String moduleRights, String tel, String serviceTel) {
        this.dbid = dbid;

        Id = id;
        Province = province;
        Area = area;
        City = city;
        CorpID = corpID;
        CommID = commID;
        CorpName = corpName;
        CommName = commName;
        CommAddress = commAddress;
        ModuleRights = moduleRights;
        Tel = tel;
        ServiceTel = serviceTel;
    }

    /**
     * Leaves dbid at 0 and every String null, so values come only from the setters afterwards.
     */
    public CommunityBean(){

    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not read here, and the write order is exactly the read order the Parcel constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dbid);
        dest.writeString(Id);
        dest.writeString(Province);
        dest.writeString(Area);
        dest.writeString(City);
        dest.writeString(CorpID);
        dest.writeString(CommID);
        dest.writeString(CorpName);
        dest.writeString(CommName);
        dest.writeString(CommAddress);
        dest.writeString(ModuleRights);
        dest.writeString(Tel);
        dest.writeString(ServiceTel);
    }
}
