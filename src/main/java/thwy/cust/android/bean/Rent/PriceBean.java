/*
 * Pairs an int Id with a Price String; RentArgsBean uses this one type for both its Price and
 * CzPrice lists.
 */
package thwy.cust.android.bean.Rent;

public class PriceBean {

    private int Id;
    private String Price;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }
}
