/*
 * Holds one goods entry (id, name, two prices, image, type name) along with a boolean selection
 * flag, all through plain accessors.
 */
package thwy.cust.android.bean.Shop;

/**
 * 商品
 */
public class ShopBean {
    /**
     * isSelect starts false, and both setSelect and isSelect(boolean) write it, so whichever is
     * called last decides what isSelect() returns.
     */
    private boolean isSelect;
    private String ResourcesID;
    private String ResourcesName;
    /**
     * Sale and discount prices are independent doubles, and nothing here keeps one at or below the
     * other.
     */
    private double ResourcesSalePrice;
    private double ResourcesDisCountPrice;

    private String Img;
    private String typename;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
    /**
     * Overloads the isSelect name: with a boolean argument it sets the flag, and without one it
     * returns it.
     */
    public void isSelect(boolean zizhu ) {
        this.isSelect = zizhu;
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

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
