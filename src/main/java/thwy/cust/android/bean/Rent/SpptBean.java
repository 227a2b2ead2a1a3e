package thwy.cust.android.bean.Rent;

/**
 * isChecked starts false on every new instance, and only setChecked changes it. It is item state
 * kept alongside Id and Sppt.
 */
public class SpptBean {

    private int Id;
    private String Sppt;
    private boolean isChecked = false;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSppt() {
        return Sppt;
    }

    public void setSppt(String Sppt) {
        this.Sppt = Sppt;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
