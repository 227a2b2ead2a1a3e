package thwy.cust.android.bean.Lease;

import java.io.Serializable;

/**
 * 房屋租售信息（列表项, 以 Serializable extra "LeaseHouseInfoBean" 传给详情页）
 */
public class LeaseHouseInfoBean implements Serializable {
    private String Id;
    private String Title;
    /** "0" 出租, "1" 出售 */
    private String Type;
    private String CityName;
    private String CommName;
    private String Address;
    /** 户型, e.g. "二室一厅" */
    private String HouseModel;
    /** 面积 (㎡) */
    private String Area;
    /** 租金 (元/月) or 售价 (万元) */
    private String Amount;
    private String LinkMan;
    private String Mobile;
    private String Content;
    /** comma separated picture urls */
    private String Img;
    private String PubDate;

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCommName() {
        return CommName;
    }

    public String getAddress() {
        return Address;
    }

    public String getHouseModel() {
        return HouseModel;
    }

    public String getArea() {
        return Area;
    }

    public String getAmount() {
        return Amount;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getContent() {
        return Content;
    }

    public String getImg() {
        return Img;
    }

    public String getPubDate() {
        return PubDate;
    }
}
