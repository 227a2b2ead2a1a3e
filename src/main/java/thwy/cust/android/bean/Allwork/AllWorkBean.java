package thwy.cust.android.bean.Allwork;

/**
 * 工单列表项
 * HasEvaluate: 0 未评价
 */
public class AllWorkBean {
    private String IncidentID;
    private String IncidentContent;
    private String IncidentDate;
    private String State;
    private int HasEvaluate;

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public String getState() {
        return State;
    }

    public int getHasEvaluate() {
        return HasEvaluate;
    }
}
