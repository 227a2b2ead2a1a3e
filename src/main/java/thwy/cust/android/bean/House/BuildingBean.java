package thwy.cust.android.bean.House;

/**
 * 楼栋：编号、名称，以及单元数和楼层数（单元、楼层从 1 开始编号）
 */
public class BuildingBean {
    private int BuildNum;
    private String BuildName;
    private int UnitCount;
    private int FloorCount;

    public int getBuildNum() {
        return BuildNum;
    }

    public String getBuildName() {
        return BuildName;
    }

    public int getUnitCount() {
        return UnitCount;
    }

    public int getFloorCount() {
        return FloorCount;
    }
}
