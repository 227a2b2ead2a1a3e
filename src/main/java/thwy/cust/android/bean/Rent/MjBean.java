/*
 * Pairs an int Id with an Mj String; Id starts at 0 and Mj at null.
 */
package thwy.cust.android.bean.Rent;

public class MjBean {

    private int Id;
    private String Mj;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getMj() {
        return Mj;
    }

    public void setMj(String Mj) {
        this.Mj = Mj;
    }
}
