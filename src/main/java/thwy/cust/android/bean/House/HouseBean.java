package thwy.cust.android.bean.House;

import java.util.List;

/**
 * 我的房屋分组：组标题和组内房屋
 */
public class HouseBean {
    private String coping;
    private List<HousesBean> list;

    public HouseBean(String coping, List<HousesBean> list) {
        this.coping = coping;
        this.list = list;
    }

    public String getCoping() {
        return coping;
    }

    public List<HousesBean> getList() {
        return list;
    }
}
