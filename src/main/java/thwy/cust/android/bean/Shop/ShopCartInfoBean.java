/*
 * Holds one cart line: the cart entry id, a corp id, the seller's BussId and BussName, the goods
 * with their prices and image, a String ResourcesCount, an int Number and a selection flag. It
 * only stores values, and any totals, stock checks and selection handling are left to callers.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;

/**
 * 购物车
 */

public class ShopCartInfoBean implements Serializable {
    private String Id;
    private int CorpId;
    private String BussId;//商家Id
    private String ResourcesID;//商品Id
    private String ResourcesName;
    /**
     * Prices are doubles, so summing them picks up binary rounding; 0.1 + 0.2, for example,
     * evaluates to 0.30000000000000004.
     */
    private double ResourcesSalePrice;
    private double ResourcesDisCountPrice;
    private String Img;
    /**
     * Two counts exist, ResourcesCount as a String and Number as an int starting at 0, and this
     * class neither compares nor relates them.
     */
    private String ResourcesCount;
    private int Number;
    /**
     * Explicitly false, the same as the default, so a new cart line starts unselected.
     */
    private boolean isSelect=false;
    private String BussName;

    public int getCorpId() {
        return CorpId;
    }

    public void setCorpId(int corpId) {
        CorpId = corpId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getResourcesName() {
        return ResourcesName;
    }

    public void setResourcesName(String resourcesName) {
        ResourcesName = resourcesName;
    }

    public double getResourcesSalePrice() {
        return ResourcesSalePrice;
    }

    public void setResourcesSalePrice(double resourcesSalePrice) {
        ResourcesSalePrice = resourcesSalePrice;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getResourcesCount() {
        return ResourcesCount;
    }

    public void setResourcesCount(String resourcesCount) {
        ResourcesCount = resourcesCount;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    public double getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(double resourcesDisCountPrice) {
        ResourcesDisCountPrice = resourcesDisCountPrice;
    }
}
