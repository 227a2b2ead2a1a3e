package thwy.cust.android.bean.Shop;

/**
 * 商品规格
 */
public class PropertyDetailBean {
    private String SpecName;

    public String getSpecName() {
        return SpecName;
    }
}
