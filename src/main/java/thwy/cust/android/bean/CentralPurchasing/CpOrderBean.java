package thwy.cust.android.bean.CentralPurchasing;

import java.io.Serializable;

/**
 * 集中采购订单
 * IsPay/IsDeliver/IsReceive/IsEval 为"是"或"否"。
 * Passed between screens as a Serializable extra ("Order").
 */
public class CpOrderBean implements Serializable {
    private String Id;
    private String OrderId;
    private String ProductName;
    private String ProductSquareImage;
    private double ProductPrice;
    private int Count;
    private double Amount;
    private String IsPay;
    private String IsDeliver;
    private String IsReceive;
    private String IsEval;

    public String getId() {
        return Id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductSquareImage() {
        return ProductSquareImage;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public int getCount() {
        return Count;
    }

    public double getAmount() {
        return Amount;
    }

    public String getIsPay() {
        return IsPay;
    }

    public String getIsDeliver() {
        return IsDeliver;
    }

    public String getIsReceive() {
        return IsReceive;
    }

    public String getIsEval() {
        return IsEval;
    }
}
