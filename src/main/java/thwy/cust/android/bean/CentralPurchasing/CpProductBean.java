package thwy.cust.android.bean.CentralPurchasing;

import java.io.Serializable;

/**
 * 集中采购商品
 * IsOver 为"未开始"、"进行中"或"已结束"。
 * Passed between screens as a Serializable extra ("Goods").
 */
public class CpProductBean implements Serializable {
    private String Id;
    private String ProductName;
    private double ProductPrice;
    private String ProductRectangleImage;
    private String ProductSquareImage;
    private String BeginDate;
    private String EndDate;
    private String IsOver;

    public String getId() {
        return Id;
    }

    public String getProductName() {
        return ProductName;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public String getProductRectangleImage() {
        return ProductRectangleImage;
    }

    public String getProductSquareImage() {
        return ProductSquareImage;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getIsOver() {
        return IsOver;
    }
}
