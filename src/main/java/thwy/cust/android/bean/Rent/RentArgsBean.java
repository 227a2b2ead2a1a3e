/*
 * Bundles thirteen option lists. Every list except Qy holds entries that pair an int Id with a
 * label; Qy holds QyBean items, and each of those carries a nested Area list. Every list starts
 * null. The getters return the stored reference itself, so changes to a returned list are visible
 * through this object.
 */
package thwy.cust.android.bean.Rent;

import java.util.List;

public class RentArgsBean {

    private List<QyBean> Qy;
    private List<PriceBean> Price;
    /**
     * CzPrice reuses PriceBean, so its entries look the same as those in Price, and only the list
     * they sit in tells them apart.
     */
    private List<PriceBean> CzPrice;
    private List<HxBean> Hx;
    private List<MjBean> Mj;
    private List<FloorBean> Floor;
    private List<ZxcdBean> Zxcd;
    private List<FwlxBean> Fwlx;
    private List<LiftBean> Lift;
    private List<JyztBean> Jyzt;
    private List<SplxBean> Splx;
    /**
     * Sppt and Klrq entries carry their own checked flags, so these two lists can hold the state
     * of several selections at once.
     */
    private List<SpptBean> Sppt;
    private List<KlrqBean> Klrq;

    public List<QyBean> getQy() {
        return Qy;
    }

    public void setQy(List<QyBean> Qy) {
        this.Qy = Qy;
    }

    public List<PriceBean> getPrice() {
        return Price;
    }

    public void setPrice(List<PriceBean> Price) {
        this.Price = Price;
    }

    public List<PriceBean> getCzPrice() {
        return CzPrice;
    }

    public void setCzPrice(List<PriceBean> CzPrice) {
        this.CzPrice = CzPrice;
    }

    public List<HxBean> getHx() {
        return Hx;
    }

    public void setHx(List<HxBean> Hx) {
        this.Hx = Hx;
    }

    public List<MjBean> getMj() {
        return Mj;
    }

    public void setMj(List<MjBean> Mj) {
        this.Mj = Mj;
    }

    public List<FloorBean> getFloor() {
        return Floor;
    }

    public void setFloor(List<FloorBean> Floor) {
        this.Floor = Floor;
    }

    public List<ZxcdBean> getZxcd() {
        return Zxcd;
    }

    public void setZxcd(List<ZxcdBean> Zxcd) {
        this.Zxcd = Zxcd;
    }

    public List<FwlxBean> getFwlx() {
        return Fwlx;
    }

    public void setFwlx(List<FwlxBean> Fwlx) {
        this.Fwlx = Fwlx;
    }

    public List<LiftBean> getLift() {
        return Lift;
    }

    public void setLift(List<LiftBean> Lift) {
        this.Lift = Lift;
    }

    public List<JyztBean> getJyzt() {
        return Jyzt;
    }

    public void setJyzt(List<JyztBean> Jyzt) {
        this.Jyzt = Jyzt;
    }

    public List<SplxBean> getSplx() {
        return Splx;
    }

    public void setSplx(List<SplxBean> Splx) {
        this.Splx = Splx;
    }

    public List<SpptBean> getSppt() {
        return Sppt;
    }

    public void setSppt(List<SpptBean> Sppt) {
        this.Sppt = Sppt;
    }

    public List<KlrqBean> getKlrq() {
        return Klrq;
    }

    public void setKlrq(List<KlrqBean> Klrq) {
        this.Klrq = Klrq;
    }
}
