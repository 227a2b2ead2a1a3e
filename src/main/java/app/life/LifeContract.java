/*
 * Pairs a presenter and a view for the life screen, which shows a life info grid and a neighbour
 * post list. The view loads data and reports results back through onLifeListLoaded and
 * onNeighbourListLoaded. It also forwards item taps and resumes to the presenter, and it exposes
 * page-opening and loading methods for the presenter to call.
 */
package app.life;

import java.util.List;

import thwy.cust.android.bean.Life.LifeInfoBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.Base.BaseView;

public interface LifeContract {

    interface LifePresenter {
        void start();

        void onLifeListLoaded(List<LifeInfoBean> list);

        void onNeighbourListLoaded(List<NeighbourBean> list);

        void onAgreeToggled(NeighbourBean item, int adapterPosition);

        void openNeighbourPost(NeighbourBean item);

        void openLifeInfo(LifeInfoBean item);

        void onResume();
    }

    interface LifeView extends BaseView {

        void initRefresh();

        void initList();

        void loadLifeList();

        void showLifeList(List<LifeInfoBean> list);

        /**
         * In LifeFragment, the fifth argument is sent as the page size of the neighbour list
         * request.
         */
        void loadNeighbourList(String itemId, String uuid, String token, int pageIndex, int ONE, int i);

        void showNeighbourList(List<NeighbourBean> list);

        void loadNeighbourPage(String infoId, int pageIndex, String token);

        void openPostDetail(NeighbourBean item);

        void openChatBar();

        void openWebPage(String heading, String contentUrl);

        void openMiniProgram(LifeInfoBean item);

        void setupChatButton();

    }

    // Marker interface implemented by LifeModule.
    interface LifeModuleContract {

    }

}
