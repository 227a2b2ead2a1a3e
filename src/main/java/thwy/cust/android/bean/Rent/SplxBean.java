package thwy.cust.android.bean.Rent;

/**
 * Id is an int, so it reads 0 until set, and Splx stays null.
 */
public class SplxBean {

    private int Id;
    private String Splx;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSplx() {
        return Splx;
    }

    public void setSplx(String Splx) {
        this.Splx = Splx;
    }
}
