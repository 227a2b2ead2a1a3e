/*
 * Pairs an int Id with a Floor String; until they are set, Id reads 0 and Floor reads null.
 */
package thwy.cust.android.bean.Rent;

public class FloorBean {

    private int Id;
    private String Floor;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }
}
