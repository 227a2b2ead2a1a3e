package thwy.cust.android.bean.Allwork;

/**
 * 报事详情（工单各处理环节的时间、人员和电话）
 */
public class RepairDetailBean {
    private String IncidentNum;
    private String IncidentContent;
    private String IncidentImgs;
    private String ProcessIncidentImgs;
    private String IncidentMode;
    private String IncidentDate;
    private String State;
    private String ServiceQuality;
    private String RoomName;
    private String CustName;
    private String Phone;
    private String DispMan;
    private String DispManMobileTel;
    private String DispDate;
    private String DealMan;
    private String DealManMobileTel;
    private String ReceivingDate;
    private String ArriveData;
    private String FinishUser;
    private String FinishUserMobileTel;
    private String MainEndDate;

    public String getIncidentNum() {
        return IncidentNum;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getIncidentImgs() {
        return IncidentImgs;
    }

    public String getProcessIncidentImgs() {
        return ProcessIncidentImgs;
    }

    public String getIncidentMode() {
        return IncidentMode;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public String getState() {
        return State;
    }

    public String getServiceQuality() {
        return ServiceQuality;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getCustName() {
        return CustName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getDispMan() {
        return DispMan;
    }

    public String getDispManMobileTel() {
        return DispManMobileTel;
    }

    public String getDispDate() {
        return DispDate;
    }

    public String getDealMan() {
        return DealMan;
    }

    public String getDealManMobileTel() {
        return DealManMobileTel;
    }

    public String getReceivingDate() {
        return ReceivingDate;
    }

    public String getArriveData() {
        return ArriveData;
    }

    public String getFinishUser() {
        return FinishUser;
    }

    public String getFinishUserMobileTel() {
        return FinishUserMobileTel;
    }

    public String getMainEndDate() {
        return MainEndDate;
    }
}
