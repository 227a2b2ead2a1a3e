/*
 * Holds one entry of the user's saved list (entry id, goods id, name and image, two prices,
 * BussName and ReceiptDate) through plain getters and setters, with no logic.
 */
package thwy.cust.android.bean.Shop;

/**
 * 我的收藏
 */
public class MyStoreupBean {
    private String Id;
    private String ResourcesID;
    private String ResourcesName;
    /**
     * Both prices are doubles that stay 0.0 when never set, so an unset price cannot be told apart
     * from a real price of zero.
     */
    private double ResourcesSalePrice;
    private double ResourcesDisCountPrice;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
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

    public double getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(double resourcesDisCountPrice) {
        ResourcesDisCountPrice = resourcesDisCountPrice;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    /**
     * These three fields sit after the accessors, but field order in the source has no effect on
     * the getters and setters above.
     */
    private String Img;
    private String BussName;
    private String ReceiptDate;
}
