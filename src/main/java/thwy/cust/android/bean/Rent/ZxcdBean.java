package thwy.cust.android.bean.Rent;

/**
 * Id is an int, so it reads 0 until set, and Zxcd stays null.
 */
public class ZxcdBean {

    private int Id;
    private String Zxcd;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getZxcd() {
        return Zxcd;
    }

    public void setZxcd(String Zxcd) {
        this.Zxcd = Zxcd;
    }
}
