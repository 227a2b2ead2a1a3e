/*
 * Holds one listing of the Sy kind as twenty-nine String properties with plain getters and
 * setters. Nineteen of its fields, from Id and Title through Gjr and Gjdh, also appear in ZzBean.
 * It adds Cg, Jyzt, Splx, Jyhy, Sppt, Klrq, Qzq, Mzq, Sf and Df. Every value, including Id, the
 * prices and CreateTime, is text and starts null, and no setter checks or converts its input.
 */
package thwy.cust.android.bean.Rent;

public class SyBean {

    /**
     * Id is held as text, unlike the int ids of the option beans, so any numeric handling of it is
     * left to callers.
     */
    private String Id;
    private String Title;
    private String CommName;
    private String Ejqy;
    private String Address;
    /**
     * Mj and Floor share names with MjBean and FloorBean, but here each holds one String rather
     * than an Id and label pair.
     */
    private String Mj;
    private String Cg;
    private String Floor;
    /**
     * Jyzt, Splx, Sppt and Klrq are named like option lists in RentArgsBean, yet each stores a
     * single String, and this class keeps no link to any option id.
     */
    private String Jyzt;
    private String Splx;
    private String Jyhy;
    private String Sppt;
    private String Klrq;
    /**
     * Price and CzPrice are Strings, so any arithmetic, range filtering or numeric sorting on them
     * needs parsing first. The caller must handle a null or non-numeric value.
     */
    private String Price;
    private String CzPrice;
    private String Qzq;
    private String Mzq;
    private String Sf;
    private String Df;
    private String Photos;
    private String Lxr;
    private String Phone;
    private String Xqms;
    private String BussType;
    private String UserId;
    /**
     * ProcessState and BussType are free text; the setters enforce no set of allowed values.
     */
    private String ProcessState;
    /**
     * CreateTime is text, so sorting by it compares characters. That order matches time order only
     * when every value uses the same fixed-width layout.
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

    public String getMj() {
        return Mj;
    }

    public void setMj(String Mj) {
        this.Mj = Mj;
    }

    public String getCg() {
        return Cg;
    }

    public void setCg(String Cg) {
        this.Cg = Cg;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getJyzt() {
        return Jyzt;
    }

    public void setJyzt(String Jyzt) {
        this.Jyzt = Jyzt;
    }

    public String getSplx() {
        return Splx;
    }

    public void setSplx(String Splx) {
        this.Splx = Splx;
    }

    public String getJyhy() {
        return Jyhy;
    }

    public void setJyhy(String Jyhy) {
        this.Jyhy = Jyhy;
    }

    public String getSppt() {
        return Sppt;
    }

    public void setSppt(String Sppt) {
        this.Sppt = Sppt;
    }

    public String getKlrq() {
        return Klrq;
    }

    public void setKlrq(String Klrq) {
        this.Klrq = Klrq;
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

    public String getQzq() {
        return Qzq;
    }

    public void setQzq(String Qzq) {
        this.Qzq = Qzq;
    }

    public String getMzq() {
        return Mzq;
    }

    public void setMzq(String Mzq) {
        this.Mzq = Mzq;
    }

    public String getSf() {
        return Sf;
    }

    public void setSf(String Sf) {
        this.Sf = Sf;
    }

    public String getDf() {
        return Df;
    }

    public void setDf(String Df) {
        this.Df = Df;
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
