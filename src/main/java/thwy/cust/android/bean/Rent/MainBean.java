/*
 * Groups five listing lists: Sycs, Sycz and Syzr hold SyBean entries, while Zzcs and Zzcz hold
 * ZzBean entries. No list is created here, so a getter returns null for any list whose setter
 * never ran. Callers should check for null before iterating.
 */
package thwy.cust.android.bean.Rent;

import java.util.List;

public class MainBean {

    private List<SyBean> Sycs;
    private List<SyBean> Sycz;
    private List<SyBean> Syzr;
    private List<ZzBean> Zzcs;
    private List<ZzBean> Zzcz;

    public List<SyBean> getSycs() {
        return Sycs;
    }

    public void setSycs(List<SyBean> Sycs) {
        this.Sycs = Sycs;
    }

    public List<SyBean> getSycz() {
        return Sycz;
    }

    public void setSycz(List<SyBean> Sycz) {
        this.Sycz = Sycz;
    }

    public List<SyBean> getSyzr() {
        return Syzr;
    }

    public void setSyzr(List<SyBean> Syzr) {
        this.Syzr = Syzr;
    }

    public List<ZzBean> getZzcs() {
        return Zzcs;
    }

    public void setZzcs(List<ZzBean> Zzcs) {
        this.Zzcs = Zzcs;
    }

    public List<ZzBean> getZzcz() {
        return Zzcz;
    }

    public void setZzcz(List<ZzBean> Zzcz) {
        this.Zzcz = Zzcz;
    }
}
