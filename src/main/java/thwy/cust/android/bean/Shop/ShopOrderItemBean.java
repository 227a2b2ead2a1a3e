/*
 * Holds one goods line of an order (id, name, image, two codes, sale price, quantity and line
 * amount) and is Serializable, so it can be written out inside both order classes.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;

/**
 * 订单商品
 */

public class ShopOrderItemBean implements Serializable {
    private String ResourcesID;
    private String RpdMemo;
    /**
     * Nothing ties DetailAmount to SalePrice times Quantity: with SalePrice 10.5 and Quantity 2 it
     * reads 0.0 until setDetailAmount is called, and a later change to Quantity leaves it
     * unchanged.
     */
    private double SalePrice;
    private String RpdCode;
    /**
     * Quantity is an int defaulting to 0, with no range enforced.
     */
    private int Quantity;
    private double DetailAmount;
    private String ResourcesName;
    private String Img;

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
    }

    public String getRpdMemo() {
        return RpdMemo;
    }

    public void setRpdMemo(String rpdMemo) {
        RpdMemo = rpdMemo;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public String getRpdCode() {
        return RpdCode;
    }

    public void setRpdCode(String rpdCode) {
        RpdCode = rpdCode;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public double getDetailAmount() {
        return DetailAmount;
    }

    public void setDetailAmount(double detailAmount) {
        DetailAmount = detailAmount;
    }

    public String getResourcesName() {
        return ResourcesName;
    }

    public void setResourcesName(String resourcesName) {
        ResourcesName = resourcesName;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }
}
