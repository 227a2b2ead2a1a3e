/*
 * Pairs an int Id with a Lift String; until they are set, Id reads 0 and Lift reads null.
 */
package thwy.cust.android.bean.Rent;

public class LiftBean {

    private int Id;
    private String Lift;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getLift() {
        return Lift;
    }

    public void setLift(String Lift) {
        this.Lift = Lift;
    }
}
