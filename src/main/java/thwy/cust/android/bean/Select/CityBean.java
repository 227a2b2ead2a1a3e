package thwy.cust.android.bean.Select;

/**
 * 城市
 */
public class CityBean {
    private String City;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }
}
