/*
 * Pairs an int Id with a Fwlx String; until they are set, Id reads 0 and Fwlx reads null.
 */
package thwy.cust.android.bean.Rent;

public class FwlxBean {

    private int Id;
    private String Fwlx;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getFwlx() {
        return Fwlx;
    }

    public void setFwlx(String Fwlx) {
        this.Fwlx = Fwlx;
    }
}
