/*
 * Groups the lists for the main page into one object: two lists of NotifyInfoBean, one of
 * RemindBean and one of CpProductBean.
 */
package thwy.cust.android.bean.News;

import java.util.List;

import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.bean.Community.NotifyInfoBean;

/**
 * 新首页
 */

public class MainPageInfoBean {
    private List<NotifyInfoBean> infos;//推送
    private List<RemindBean> remind;//消息提醒
    private List<NotifyInfoBean> ads;//广告
    private List<CpProductBean> cps;//热销

    /**
     * The getters return the stored list as is, so any of them can be null if it was never set;
     * callers must check before iterating.
     */
    public List<NotifyInfoBean> getInfos() {
        return infos;
    }

    public void setInfos(List<NotifyInfoBean> infos) {
        this.infos = infos;
    }

    public List<RemindBean> getRemind() {
        return remind;
    }

    public void setRemind(List<RemindBean> remind) {
        this.remind = remind;
    }

    public List<NotifyInfoBean> getAds() {
        return ads;
    }

    public void setAds(List<NotifyInfoBean> ads) {
        this.ads = ads;
    }

    public List<CpProductBean> getCps() {
        return cps;
    }

    public void setCps(List<CpProductBean> cps) {
        this.cps = cps;
    }
}
