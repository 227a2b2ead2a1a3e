/*
 * Defines both halves of the message inbox screen. The presenter holds paging state and turns user
 * actions into read-marking or navigation. The view performs the requests, list updates and screen
 * changes, and reports each loaded page back through showInBoxList.
 */
package app.inbox.contract;

import java.util.List;

import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.InBox.InBoxBean;

/**
 * 消息盒子
 */
public interface InBoxContract {

    interface InBoxPresenter {

        void init();

        void loadData();

        void refresh();

        /**
         * pageCount is compared with the page just loaded. When the two match, hasMore reports
         * that no further pages exist, whatever the list size.
         */
        void showInBoxList(List<InBoxBean> beanList, long pageCount);

        boolean hasMore();

        void loadMore();

        void markAsRead(InBoxBean bean);

        void markAllRead();

        void openDetail(InBoxBean bean);

        void openReply(InBoxBean bean);

        void openCommunity(InBoxBean bean);

        void openProduct(InBoxBean bean);

        void openComing(InBoxBean bean);

        void openNotice(InBoxBean bean);

        void openNotifyDetail(NotifyInfoBean info);
    }

    interface InBoxView {

        void updateInBoxInfo(String userId, String msgId);

        void updateAllInBoxInfo(String userId);

        void exit();

        void smartfinish();

        void loadInBoxInfo(String userId, int pageIndex, int pageSize);

        void initTitleBar();

        /**
         * The presenter calls getaddWaresList for a load-more result and getWaresList for a first
         * page or a refresh.
         */
        void getaddWaresList(List<InBoxBean> beanList);

        void getWaresList(List<InBoxBean> beanList);

        void initListView();

        void initListener();

        void initSmart();

        void toInBoxDetailActivity(InBoxBean bean);

        void toReplyDetailActivity(String infoId);

        void toCpProductActivity(String productId);

        void toComingDetailActivity(String infoId);

        void loadNoticeDetail(String infoId);

        void toWebViewActivity(String heading, String contentUrl);

        void showMsg(String msg);

    }


}
