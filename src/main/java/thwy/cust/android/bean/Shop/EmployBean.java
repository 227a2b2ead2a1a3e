package thwy.cust.android.bean.Shop;

/**
 * 优惠券使用记录
 */
public class EmployBean {
    private String BussName;
    private String OffsetMoney;

    public String getBussName() {
        return BussName;
    }

    public String getOffsetMoney() {
        return OffsetMoney;
    }
}
