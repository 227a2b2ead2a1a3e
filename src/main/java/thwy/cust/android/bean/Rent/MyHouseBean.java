/*
 * Pairs a list of ZzBean entries (Zz) with a list of SyBean entries (Sy); each list stays null
 * until its setter runs.
 */
package thwy.cust.android.bean.Rent;

import java.util.List;

public class MyHouseBean {

    private List<ZzBean> Zz;
    private List<SyBean> Sy;


    public List<ZzBean> getZz() {
        return Zz;
    }

    public void setZz(List<ZzBean> Zz) {
        this.Zz = Zz;
    }

    public List<SyBean> getSy() {
        return Sy;
    }

    public void setSy(List<SyBean> Sy) {
        this.Sy = Sy;
    }
}
