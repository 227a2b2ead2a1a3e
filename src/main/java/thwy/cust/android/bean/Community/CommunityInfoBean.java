package thwy.cust.android.bean.Community;

import java.util.List;
import thwy.cust.android.bean.Select.CommunityBean;

/**
 * 小区列表：全部小区和我的小区
 */
public class CommunityInfoBean {
    private List<CommunityBean> CommunityList;
    private List<CommunityBean> MyList;

    public List<CommunityBean> getCommunityList() {
        return CommunityList;
    }

    public List<CommunityBean> getMyList() {
        return MyList;
    }
}
