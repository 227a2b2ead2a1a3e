/*
 * Splits the all-work screen into a presenter that holds the mode and paging state and a view that
 * owns the widgets, navigation and network requests. The activity implements View2 and
 * AllWorkPresenter implements Presenter, and each calls the other.
 */
package thwy.cust.android.ui.AllWork;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Allwork.AllWorkBean;

public interface AllWorkContract {
    interface Presenter {
        void handleIntent(Intent intent);

        void onItemClick(AllWorkBean workBean);

        void refresh();

        void loadData(boolean b);

        void onLoadSuccess(String json, int page);

        void onRepairClick();
    }

    interface View2 {
        void initTitleBar(String s);

        void initRecycleView();

        void initListener();

        void toRepairDetailActivity(AllWorkBean workBean);

        void initRefreshView();

        /**
         * complaints is 1 in complaint mode and 0 otherwise, and page is 1-based.
         */
        void getAllWorkList(String commId, String id, String custId, int complaints, int page, int pageSize);

        void setCanLoadMore(boolean b);

        void addAllWorkList(List<AllWorkBean> list);

        void toRepairActivity(boolean isComplaints);

        void exit();

        void setAllWorkList(List<AllWorkBean> list);

        void showMsg(String s);
    }

    interface ModuleContract {
    }
}
