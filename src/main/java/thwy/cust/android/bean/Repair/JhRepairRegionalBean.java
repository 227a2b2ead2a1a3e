package thwy.cust.android.bean.Repair;

/**
 * 报事公共区域
 */
public class JhRepairRegionalBean {
    private String RegionalID;
    private String RegionalPlace;

    public String getRegionalID() {
        return RegionalID;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }
}
