/*
 * Presenter for the request screen. init sets up the view and loads the saved community, user and
 * house. submitVisitor builds a validity window of one day from now and asks the view to create
 * the visitor. onVisitorCreated parses the response and opens the invite page. The loaded records
 * are kept in fields, and submitVisitor checks them again, because init only shows a message when
 * any of them is missing.
 */
package thwy.cust.android.ui.RequestCaller.past;

import com.google.gson.Gson;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.DateUtils;
import util.StringUtils;

public class RequestPresenter implements RequestContract.Presenter {
    private RequestContract.View2 view;
    private UserModel userModel;
    private UserBean user;
    private CommunityBean community;
    private HousesBean houses;
    private int visitorType;

    @Inject
    public RequestPresenter(RequestContract.View2 view, UserModel userModel){
        this.view = view;
        // Starts as 1, the owner option, until setVisitorType changes it.
        this.visitorType = 1;
        this.userModel = userModel;
    }

    @Override
    public void init() {
        view.initActionBar();
        view.initListener();
        community = userModel.loadCommunity();
        user = userModel.loadUserBean();
        houses = userModel.loadHousesBean();
        // The screen stays open here; submitVisitor refuses to send while any record is null.
        if(community == null || user == null || houses == null){
            view.showMsg("请先选择房屋");
        } else {
            // The header shows the community name and the house's room sign, separated by a space.
            view.setTvVillageText(community.getCommName() + " " + houses.getRoomSign());
        }
    }

    @Override
    public void setVisitorType(int type) {
        this.visitorType = type;
        if(type == 1){
            view.setImOwnerImageResult(R.mipmap.select);
            view.setImTenementImageResult(R.mipmap.no_select);
        } else {
            view.setImOwnerImageResult(R.mipmap.no_select);
            view.setImTenementImageResult(R.mipmap.select);
        }

    }

    @Override
    public void submitVisitor(String visitorName, String visitorPhone, String remark){
        if(StringUtils.isEmpty(visitorName)){
            view.showMsg("请输入访客姓名");
            return;
        }
        if(community == null || user == null || houses == null){
            view.showMsg("请先选择房屋");
            return;
        }
        // Phone and remark are not checked; only the name and the loaded records are.
        long currentTime = System.currentTimeMillis();
        String timeNow = DateUtils.format(currentTime, "yyyy-MM-dd HH:mm:ss");
        // 24*3600*1000 = 86,400,000 ms fits in an int, and adding it to the long timestamp moves
        // the end exactly one day later, for example 10:30:00 to 10:30:00 on the next day.
        String timeOneDay = DateUtils.format(currentTime + 24*3600*1000, "yyyy-MM-dd HH:mm:ss");
        view.createVisitor(community.getCommID(), community.getId(), user.getId(),
                houses.getRelationID(), visitorName, visitorType, timeNow,
                timeOneDay, visitorPhone, remark);
    }

    @Override
    public void onVisitorCreated(String string) {
        // Gson returns null for empty input, and that case shows the retry message instead of
        // opening the invite page.
        CallerBean bean = new Gson().fromJson(string, CallerBean.class);
        if(bean == null){
            view.showMsg("生成邀请二维码失败,请重试");
            return;
        }
        view.toInviteActivity(bean);
    }
}
