/*
 * Holds one listing of the Zz kind as twenty-three String properties with plain getters and
 * setters. It has the nineteen fields it shares with SyBean. It adds Hx, Zxcd, Fwlx and Lift,
 * whose names match the HxBean, ZxcdBean, FwlxBean and LiftBean option types. No value is checked
 * or converted, and each starts null.
 */
package thwy.cust.android.bean.Rent;

public class ZzBean {

    /**
     * ZzBean and SyBean share no base type, so code that treats both kinds alike must read Id and
     * the other shared fields through each class separately.
     */
    private String Id;
    private String Title;
    private String CommName;
    private String Ejqy;
    private String Address;
    /**
     * Hx holds a single String, whereas HxBean pairs an int Id with its label. Storing a chosen
     * option here keeps only the text the caller passes, not the option's id.
     */
    private String Hx;
    private String Mj;
    private String Floor;
    private String Zxcd;
    private String Fwlx;
    private String Lift;
    /**
     * Price and CzPrice are unchecked Strings, so a caller doing arithmetic or range filtering
     * must parse them and handle null or malformed text.
     */
    private String Price;
    private String CzPrice;
    private String Photos;
    private String Lxr;
    private String Phone;
    private String Xqms;
    private String BussType;
    private String UserId;
    /**
     * ProcessState is free text; no allowed values are enforced, so comparisons against it depend
     * on exact spelling.
     */
    private String ProcessState;
    /**
     * CreateTime is text, so sorting by it follows character order. That order agrees with time
     * order only when all values share one fixed-width layout.
     */
    private String CreateTime;
    private String Gjr;
    private String Gjdh;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public String getEjqy() {
        return Ejqy;
    }

    public void setEjqy(String Ejqy) {
        this.Ejqy = Ejqy;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getHx() {
        return Hx;
    }

    public void setHx(String Hx) {
        this.Hx = Hx;
    }

    public String getMj() {
        return Mj;
    }

    public void setMj(String Mj) {
        this.Mj = Mj;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getZxcd() {
        return Zxcd;
    }

    public void setZxcd(String Zxcd) {
        this.Zxcd = Zxcd;
    }

    public String getFwlx() {
        return Fwlx;
    }

    public void setFwlx(String Fwlx) {
        this.Fwlx = Fwlx;
    }

    public String getLift() {
        return Lift;
    }

    public void setLift(String Lift) {
        this.Lift = Lift;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getCzPrice() {
        return CzPrice;
    }

    public void setCzPrice(String CzPrice) {
        this.CzPrice = CzPrice;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String Photos) {
        this.Photos = Photos;
    }

    public String getLxr() {
        return Lxr;
    }

    public void setLxr(String Lxr) {
        this.Lxr = Lxr;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getXqms() {
        return Xqms;
    }

    public void setXqms(String Xqms) {
        this.Xqms = Xqms;
    }

    public String getBussType() {
        return BussType;
    }

    public void setBussType(String BussType) {
        this.BussType = BussType;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getProcessState() {
        return ProcessState;
    }

    public void setProcessState(String ProcessState) {
        this.ProcessState = ProcessState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getGjr() {
        return Gjr;
    }

    public void setGjr(String Gjr) {
        this.Gjr = Gjr;
    }

    public String getGjdh() {
        return Gjdh;
    }

    public void setGjdh(String Gjdh) {
        this.Gjdh = Gjdh;
    }
}
