/*
 * Stores one of the user's points-store orders. It records who placed it (user, community, room,
 * phone and address), which goods and how many, and two status values, all as Strings. It only
 * keeps and returns what is set, does not check that GoodId, GoodName and GoodImage describe the
 * same goods, and unlike ScoreBean does not implement Serializable.
 */
package thwy.cust.android.bean.EvlaZo;

/**
 *  我的金币商城订单
 */

public class ScoreOrderBean {
    /**
     * Id and OrderId are separate fields, and nothing in this class relates one to the other.
     */
    private String Id;//	ID	String
    private String OrderId;//	订单ID	String
    private String UserId;//	用户ID	String
    private String CommId;//	小区ID	String
    private String RoomId;//	房间ID	String
    private String Phone;//	手机号码	String
    private String Address;//	地址	String
    /**
     * Amount is a String rather than a number, so a quantity such as "2" has to be parsed before
     * use.
     */
    private String Amount;//	数量	String
    private String GoodId;//	商品ID	String
    private String GoodName;//	商品名称	String
    private String GoodImage;//	商品图片	String
    /**
     * IsDeliver and IsTake are Strings rather than booleans, and this class fixes no set of values
     * for them, so compare them exactly as the data source writes them.
     */
    private String IsDeliver;//	是否送货	String
    private String IsTake;//	是否已领取	String
    private String CreateDate;//	创建时间	String

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCommId() {
        return CommId;
    }

    public void setCommId(String commId) {
        CommId = commId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getGoodId() {
        return GoodId;
    }

    public void setGoodId(String goodId) {
        GoodId = goodId;
    }

    public String getGoodName() {
        return GoodName;
    }

    public void setGoodName(String goodName) {
        GoodName = goodName;
    }

    public String getGoodImage() {
        return GoodImage;
    }

    public void setGoodImage(String goodImage) {
        GoodImage = goodImage;
    }

    public String getIsDeliver() {
        return IsDeliver;
    }

    public void setIsDeliver(String isDeliver) {
        IsDeliver = isDeliver;
    }

    public String getIsTake() {
        return IsTake;
    }

    public void setIsTake(String isTake) {
        IsTake = isTake;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}
