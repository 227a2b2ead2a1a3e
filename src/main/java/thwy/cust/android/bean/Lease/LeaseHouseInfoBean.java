package thwy.cust.android.bean.Lease;

import java.io.Serializable;

/**
 * 房屋租售信息（列表项, 以 Serializable extra "LeaseHouseInfoBean" 传给详情页）
 */
public class LeaseHouseInfoBean implements Serializable {
}
