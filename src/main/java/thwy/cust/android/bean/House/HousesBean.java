package thwy.cust.android.bean.House;

/**
 * 绑定的房屋
 * IsCust/IsHousehold/IsTenant 为 "1" 表示业主/家属/租户。
 * The current house is stored through HousesBeanDao as the single row with dbid 0.
 */
public class HousesBean {
    private long dbid;
    private String RoomID;
    private String RoomName;
    private String RoomSign;
    private String CommID;
    private String CommName;
    private String CustID;
    private String CustName;
    private String CustMobile;
    private String MemberName;
    private String TenantName;
    private String RelationID;
    private String IsCust;
    private String IsHousehold;
    private String IsTenant;
    private String BindingCount;

    public long getDbid() {
        return dbid;
    }

    public void setDbid(long dbid) {
        this.dbid = dbid;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public String getCustID() {
        return CustID;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getCustMobile() {
        return CustMobile;
    }

    public void setCustMobile(String custMobile) {
        CustMobile = custMobile;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }

    public String getRelationID() {
        return RelationID;
    }

    public void setRelationID(String relationID) {
        RelationID = relationID;
    }

    public String getIsCust() {
        return IsCust;
    }

    public void setIsCust(String isCust) {
        IsCust = isCust;
    }

    public String getIsHousehold() {
        return IsHousehold;
    }

    public void setIsHousehold(String isHousehold) {
        IsHousehold = isHousehold;
    }

    public String getIsTenant() {
        return IsTenant;
    }

    public void setIsTenant(String isTenant) {
        IsTenant = isTenant;
    }

    public String getBindingCount() {
        return BindingCount;
    }

    public void setBindingCount(String bindingCount) {
        BindingCount = bindingCount;
    }

    /**
     * Fills every stored field, including dbid; used when a row is read back.
     */
    public HousesBean(long dbid, String roomID, String roomName, String roomSign, String commID, String commName, String custID, String custName, String custMobile, String memberName, String tenantName, String relationID, String isCust, String isHousehold, String isTenant, String bindingCount) {
        this.dbid = dbid;
        RoomID = roomID;
        RoomName = roomName;
        RoomSign = roomSign;
        CommID = commID;
        CommName = commName;
        CustID = custID;
        CustName = custName;
        CustMobile = custMobile;
        MemberName = memberName;
        TenantName = tenantName;
        RelationID = relationID;
        IsCust = isCust;
        IsHousehold = isHousehold;
        IsTenant = isTenant;
        BindingCount = bindingCount;
    }

    public HousesBean() {
    }
}
