/*
 * Defines the two roles of the camera device list screen. The presenter drives setup and paging.
 * The view draws each page and also sends the network request in loadYunMouInfo. The parsed result
 * comes back to the presenter through onDataLoaded, where the presenter chooses to replace or
 * append.
 */
package thwy.cust.android.ui.YunMou;

import java.util.List;

import thwy.cust.android.bean.YunMou.YunMouBean;

/**
 * PackageName : thwy.cust.android.ui.YunMou
 * class info : 契约容器
 */

public interface YunMouDeviceContract {
    interface View2 {
        /**
         * 初始化标题
         */
        void initTitleBar();

        /**
         * 初始列表
         */
        void initListView();

        /**
         * 初始化监听
         */
        void initListener();

        void initSmart();

        /**
         * 显示小区名称
         */
        void setTvCommunity(String commName);

        /**
         * 添加
         */
        void getAddWaresList(List<YunMouBean> datas);

        /**
         * 下拉刷新
         */
        void getWaresList(List<YunMouBean> datas);

        /**
         * 加载云眸信息
         */
        void loadYunMouInfo(String commID, String houseID, int pageIndex, int pageSize);

        /**
         * 信息提示
         */
        void showMsg(String msg);

        /**
         * 退出当前画面
         */
        void exit();

        /**
         * 关闭刷新
         */
        void smartFinish();

        /**
         * 跳转到播放页
         */
        void toYunMouPlayerActivity(YunMouBean bean);
    }

    interface Presenter {
        void init();

        void loadData();

        void requestPage();

        void onItemClick(YunMouBean bean);

        void refresh();

        /**
         * Receives one parsed page and the server's total page count.
         */
        void onDataLoaded(List<YunMouBean> datas, int pageCount);

        /**
         * Returns true when another page may be requested; when it returns false it also tells the
         * user and stops the load indicators.
         */
        boolean checkNoMore();

        void loadMore();
    }
}
