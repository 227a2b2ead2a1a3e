/*
 * Contract between the request screen's presenter and view. The view forwards user input to
 * Presenter, and Presenter drives View2 for UI updates and the create-visitor request, whose
 * result comes back through onVisitorCreated.
 */
package thwy.cust.android.ui.RequestCaller.past;

import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.ui.Base.BaseView;

public interface RequestContract {

    interface Module{}

    interface Presenter{

        void init();

        void setVisitorType(int type);

        /**
         * The third argument carries the remark field's text, which is passed on to createVisitor.
         */
        void submitVisitor(String visitorName, String visitorPhone, String remark);

        /**
         * Receives the create-visitor response text, which is parsed as JSON into a CallerBean.
         */
        void onVisitorCreated(String json);
    }

    interface View2 extends BaseView{

        void initActionBar();

        void initListener();

        void setImOwnerImageResult(int resId);

        void setImTenementImageResult(int resId);

        void toInviteActivity(CallerBean bean);

        /**
         * visitorType is 1 for the owner option and 0 for tenant; validFrom and validUntil use the
         * "yyyy-MM-dd HH:mm:ss" format set by the presenter.
         */
        void createVisitor(String commID, String communityId, String userId, String relationId, String visName,
                           int visitorType, String validFrom,
                           String validUntil, String visPersonPhone, String remark);

        void setTvVillageText(String villageText);
    }
}
