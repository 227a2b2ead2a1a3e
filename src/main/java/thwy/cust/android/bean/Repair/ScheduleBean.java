package thwy.cust.android.bean.Repair;

/**
 * 报事进度节点（处理人、时间、电话；电话可为逗号分隔的多个号码）
 */
public class ScheduleBean {
    private String name;
    private String data;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
