/*
 * Pairs an int Id with an Hx String; Id starts at 0 and Hx at null.
 */
package thwy.cust.android.bean.Rent;

public class HxBean {

    private int Id;
    private String Hx;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getHx() {
        return Hx;
    }

    public void setHx(String Hx) {
        this.Hx = Hx;
    }
}
