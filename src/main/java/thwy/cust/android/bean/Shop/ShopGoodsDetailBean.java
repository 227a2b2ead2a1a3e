/*
 * Holds the full detail record of one goods item together with its merchant's phone, nature and
 * name. Every getter returns its field as stored, except getResourcesUnit, which swaps in an empty
 * string whenever util.StringUtils.isEmpty accepts the stored unit. Prices are doubles, while
 * stock count, release flags and payment type are Strings with no allowed values fixed here.
 */
package thwy.cust.android.bean.Shop;

import util.StringUtils;

/**
 * 商品详情
 */
public class ShopGoodsDetailBean {
    private String ResourcesID;
    /**
     * BussMobileTel, BussNature and BussName copy the merchant's details into this record
     * alongside BussId, and nothing keeps them in step with any other copy.
     */
    private String BussId;
    private String ResourcesTypeID;
    private String ResourcesName;
    private String ResourcesSimple;
    private String ResourcesBarCode;
    private String ResourcesCode;
    private String ResourcesUnit;
    /**
     * ResourcesCount is a String, so a stock of "10" must be parsed before arithmetic, and a null
     * or non-numeric value comes back unchanged.
     */
    private String ResourcesCount;
    /**
     * Both prices default to 0.0 when never set, and this class does not require the discount
     * price to differ from or undercut the sale price.
     */
    private double ResourcesSalePrice;
    private double ResourcesDisCountPrice;
    /**
     * IsRelease and IsStopRelease are independent Strings, and this class does not check them
     * against each other.
     */
    private String IsRelease;
    private String IsStopRelease;
    /**
     * PaymentType is a String with no fixed set of values here.
     */
    private String PaymentType;
    private String CreateDate;
    private String Img;
    private String BussMobileTel;//商家电话
    private String BussNature;//商家性质
    private String BussName;

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public String getResourcesTypeID() {
        return ResourcesTypeID;
    }

    public void setResourcesTypeID(String resourcesTypeID) {
        ResourcesTypeID = resourcesTypeID;
    }

    public String getResourcesName() {
        return ResourcesName;
    }

    public void setResourcesName(String resourcesName) {
        ResourcesName = resourcesName;
    }

    public String getResourcesSimple() {
        return ResourcesSimple;
    }

    public void setResourcesSimple(String resourcesSimple) {
        ResourcesSimple = resourcesSimple;
    }

    public String getResourcesBarCode() {
        return ResourcesBarCode;
    }

    public void setResourcesBarCode(String resourcesBarCode) {
        ResourcesBarCode = resourcesBarCode;
    }

    public String getResourcesCode() {
        return ResourcesCode;
    }

    public void setResourcesCode(String resourcesCode) {
        ResourcesCode = resourcesCode;
    }

    /**
     * When StringUtils.isEmpty reports the stored unit empty, this returns "" in its place, so
     * string building such as count + unit never gets the raw field; the setter still stores
     * whatever it is given.
     */
    public String getResourcesUnit() {
        return StringUtils.isEmpty(ResourcesUnit)?"":ResourcesUnit;
    }

    public void setResourcesUnit(String resourcesUnit) {
        ResourcesUnit = resourcesUnit;
    }

    public String getResourcesCount() {
        return ResourcesCount;
    }

    public void setResourcesCount(String resourcesCount) {
        ResourcesCount = resourcesCount;
    }

    public double getResourcesSalePrice() {
        return ResourcesSalePrice;
    }

    public void setResourcesSalePrice(double resourcesSalePrice) {
        ResourcesSalePrice = resourcesSalePrice;
    }

    public double getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(double resourcesDisCountPrice) {
        ResourcesDisCountPrice = resourcesDisCountPrice;
    }

    public String getIsRelease() {
        return IsRelease;
    }

    public void setIsRelease(String isRelease) {
        IsRelease = isRelease;
    }

    public String getIsStopRelease() {
        return IsStopRelease;
    }

    public void setIsStopRelease(String isStopRelease) {
        IsStopRelease = isStopRelease;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getBussMobileTel() {
        return BussMobileTel;
    }

    public void setBussMobileTel(String bussMobileTel) {
        BussMobileTel = bussMobileTel;
    }

    public String getBussNature() {
        return BussNature;
    }

    public void setBussNature(String bussNature) {
        BussNature = bussNature;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }
}
