package thwy.cust.android.bean.House;

/**
 * 待审核的房屋成员
 * InviteeIdentity: 0 业主, 1 家属, 2 租户
 */
public class AuditingBean {
    private String InviteId;
    private String InviteeName;
    private String InviteeMobile;
    private int InviteeIdentity;

    public String getInviteId() {
        return InviteId;
    }

    public String getInviteeName() {
        return InviteeName;
    }

    public String getInviteeMobile() {
        return InviteeMobile;
    }

    public int getInviteeIdentity() {
        return InviteeIdentity;
    }
}
