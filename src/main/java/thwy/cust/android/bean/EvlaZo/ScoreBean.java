/*
 * Holds one goods record of the points store as plain fields with getters and setters, running no
 * logic and keeping every value, the stock count and price included, as a String exactly as set.
 */
package thwy.cust.android.bean.EvlaZo;

import java.io.Serializable;

/**
 * 金币商城--积分
 */

public class ScoreBean implements Serializable {
    /**
     * The class implements Serializable with no declared serialVersionUID, so the JVM derives one
     * from the class shape; adding or renaming a field changes it, and copies serialized earlier
     * no longer read back.
     */
    private String Id;//	ID	string
    private String GoodName;//	商品名称	string
    private String GoodBrief;//	简要	string
    /**
     * Stock count and price are Strings, so any arithmetic or comparison needs parsing by the
     * caller, and a null or non-numeric value passes through unchanged.
     */
    private String GoodCount;//	库存数量	string
    private String GoodPrice;//	价格	string
    private String GoodImage;//	商品图片地址	string
    private String GoodDes;//	详细描述	string
    private String CreateDate;//	创建时间	string

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGoodName() {
        return GoodName;
    }

    public void setGoodName(String goodName) {
        GoodName = goodName;
    }

    public String getGoodBrief() {
        return GoodBrief;
    }

    public void setGoodBrief(String goodBrief) {
        GoodBrief = goodBrief;
    }

    public String getGoodCount() {
        return GoodCount;
    }

    public void setGoodCount(String goodCount) {
        GoodCount = goodCount;
    }

    public String getGoodPrice() {
        return GoodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        GoodPrice = goodPrice;
    }

    public String getGoodImage() {
        return GoodImage;
    }

    public void setGoodImage(String goodImage) {
        GoodImage = goodImage;
    }

    public String getGoodDes() {
        return GoodDes;
    }

    public void setGoodDes(String goodDes) {
        GoodDes = goodDes;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}
