/*
 * Pairs an int Id with a Jyzt String; until they are set, Id reads 0 and Jyzt reads null.
 */
package thwy.cust.android.bean.Rent;

public class JyztBean {

    private int Id;
    private String Jyzt;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getJyzt() {
        return Jyzt;
    }

    public void setJyzt(String Jyzt) {
        this.Jyzt = Jyzt;
    }
}
