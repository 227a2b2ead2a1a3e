/*
 * Holds one delivery address of a user, with recipient name, mobile number and a default marker,
 * through plain accessors, and implements Serializable so a whole address can go through Java
 * serialization.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;

/**
 * 收货地址列表
 */

public class ShopAddressBean implements Serializable {
    private String Id;
    private String UserId;
    private String Address;
    private String Mobile;
    private String UserName;
    /**
     * IsDefault is an int, not a boolean, and stays 0 until set; the values that mark the default
     * address are not fixed by this class.
     */
    private int IsDefault;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }
}
