package thwy.cust.android.ui.HouseUser;

import java.util.List;

import thwy.cust.android.bean.House.AuditingBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * 房屋成员（业主）：已绑定成员、待审核邀请，邀请新成员（可附身份证正反面照片）
 */
public interface HouseUserContract {

    interface Presenter {
        void init();
        void loadUsers();
        void onUsersLoaded(String data);
        void onAuditingsLoaded(String data);
        void onRemoveUser(HousesBean user);
        void onRemoveInvite(AuditingBean auditing);
        void onRemoved(String msg);
        void onInviteClick();
        /**
         * which is 1 for the ID card's front, 2 for its back.
         */
        void onIdCardClick(int which);
        void onIdCardSelected(int which, String path);
        void onInviteSubmit(String name, String mobile, int identity, String idCardNum);
        void onIdCardsUploaded(String urls);
        void onInvited(String msg);
    }

    interface View2 extends BaseView {
        void initTitleBar();
        void initListener();
        void initRecyclerView();
        void setHouseText(String text);
        void getBindingUserList(String userId, String commNum, String commId, String roomId);
        void getWaitingAuditList(String commNum, String commId, String roomId, String userId);
        void setUserList(List<HousesBean> users);
        void setAuditingList(List<AuditingBean> auditings);
        void unbindRelation(String commNum, String commId, String relationId);
        void deleteInvite(String inviteId);
        void showInviteDialog();
        void selectIdCardPhoto(int which);
        void setIdCardPhoto(int which, String path);
        void uploadIdCards(String commNum, String commId, List<String> paths);
        void addInviteUser(String commNum, String commId, String roomId, String userId, String name, String mobile,
                           int identity, String idCard1, String idCard2, String idCardNum);
        void dismissInviteDialog();
        void exit();
    }
}
