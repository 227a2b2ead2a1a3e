/*
 * Pairs an int Id and a Klrq String with a checked flag that starts false, so each option object
 * records its own selection. Any holder of the same instance sees a change made through
 * setChecked.
 */
package thwy.cust.android.bean.Rent;

public class KlrqBean {

    private int Id;
    private String Klrq;
    private boolean isChecked = false;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getKlrq() {
        return Klrq;
    }

    public void setKlrq(String Klrq) {
        this.Klrq = Klrq;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
