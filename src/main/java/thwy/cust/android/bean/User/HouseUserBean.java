package thwy.cust.android.bean.User;

/**
 * 当前房屋下的身份和成员数
 * IsCust/IsHousehold/IsTenant 大于 0 表示是业主/家属/租户。
 */
public class HouseUserBean {
    private int IsCust;
    private int IsHousehold;
    private int IsTenant;
    private int BindingCount;

    public int getIsCust() {
        return IsCust;
    }

    public int getIsHousehold() {
        return IsHousehold;
    }

    public int getIsTenant() {
        return IsTenant;
    }

    public int getBindingCount() {
        return BindingCount;
    }
}
