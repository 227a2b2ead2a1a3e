package thwy.cust.android.bean.Shop;

/**
 * 商家联系信息
 */
public class ShopHomeContaceBean {
    private String BussName;
    private String LogoImgUrl;
    private String BussMobileTel;
    private String BussWorkedTel;
    private String BussWeiXin;
    private String BussAddress;

    public String getBussName() {
        return BussName;
    }

    public String getLogoImgUrl() {
        return LogoImgUrl;
    }

    public String getBussMobileTel() {
        return BussMobileTel;
    }

    public String getBussWorkedTel() {
        return BussWorkedTel;
    }

    public String getBussWeiXin() {
        return BussWeiXin;
    }

    public String getBussAddress() {
        return BussAddress;
    }
}
