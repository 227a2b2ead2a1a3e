package thwy.cust.android.bean.Shop;

/**
 * 优惠券（BussId 为空表示通用券）
 */
public class CouponBean {
    private String BussId;
    private String BussName;
    private String Balance;

    public String getBussId() {
        return BussId;
    }

    public String getBussName() {
        return BussName;
    }

    public String getBalance() {
        return Balance;
    }
}
