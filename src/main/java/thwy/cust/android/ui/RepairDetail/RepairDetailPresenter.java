/*
 * Drives the repair detail screen. start reads the saved community and user plus the incident id
 * from the intent, then asks the view to load the detail. onDetailLoaded turns the returned JSON
 * into labels, a rating state and a progress timeline, and onRatingSubmit either cancels the
 * incident or submits a rating. Both of those later calls reuse the community and incident id that
 * start stored, so start must have succeeded first. The remaining callbacks forward phone and
 * error actions to the view.
 */
package thwy.cust.android.ui.RepairDetail;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.bean.Allwork.RepairDetailBean;
import thwy.cust.android.bean.Repair.ScheduleBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class RepairDetailPresenter implements RepairDetailContract.Presenter {

    private RepairDetailContract.View2 view;
    private UserModel model;
    private String emptyText = "";
    private CommunityBean community;
    /**
     * Holds the first record from the most recent non-empty load.
     */
    private RepairDetailBean repairDetail;
    private String incidentId;


    @Inject
    public RepairDetailPresenter(RepairDetailContract.View2 view, UserModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void start(Intent intent) {
        community = model.loadCommunity();
        UserBean userBean = model.loadUserBean();
        incidentId = intent.getStringExtra("incidentId");
        // If any of the three is missing, the method returns before any view setup and before any
        // request is made.
        if (StringUtils.isEmpty(incidentId) || community == null || userBean == null) {
            return;
        }

        view.initTitleBar();
        view.initListener();
        view.initRecycleview();
        view.initRatingbar();
        // The community id goes into the comToken slot and the user id into custToken.
        view.incidentDetail(community.getCommID(),community.getId(),userBean.getId(),incidentId);
    }

    @Override
    public void onDetailLoaded(String data) {
        // Gson returns null for empty input. That null becomes an empty list, so the size check
        // below ends the method.
        List<RepairDetailBean> repair = new Gson().fromJson(data,new TypeToken<List<RepairDetailBean>>(){}.getType());
        if (repair==null){
            repair=new ArrayList<>();
        }
        if(repair.size()<=0){
            return;
        }
        // Only the first record is displayed; any further entries are ignored.
        repairDetail = repair.get(0);
        if(repairDetail==null)
            return;
        // Each of the four known states sets the score area and the settings button. A state
        // outside these labels changes neither. For "完成", the button's visibility is decided by
        // the rating check further down.
        switch (repairDetail.getState()) {
            case "已受理":
                view.llScoreVisible(View.GONE);
                view.tvSettingVisible(View.VISIBLE);
                view.tvSettingText("取消报事");
                break;
            case "进行中":
                view.llScoreVisible(View.GONE);
                view.tvSettingVisible(View.GONE);
                break;
            case "完成":
                view.llScoreVisible(View.VISIBLE);
                view.tvSettingText("提交");
                break;
            case "取消":
                view.llScoreVisible(View.GONE);
                view.tvSettingVisible(View.GONE);
                break;
        }
        view.setTvUserNameText(repairDetail.getDealMan());
        if (StringUtils.isEmpty(repairDetail.getProcessIncidentImgs())) {
            view.setCivheadErro(R.mipmap.im_default);
        }else {
            view.setCivhead(repairDetail.getProcessIncidentImgs());
        }
        // A completed incident with no service quality can still be rated, so the submit button
        // shows and the bar takes input. Once a rating exists, the button hides and the stored
        // label maps back to stars; for example, "满意" gives 4.
        if("完成".equals(repairDetail.getState())){
            if(StringUtils.isEmpty( repairDetail.getServiceQuality())){
                view.tvSettingVisible(View.VISIBLE);
                view.rbisIndicator(false);
            }else{
                view.tvSettingVisible(View.GONE);
                view.rbisIndicator(true);
                switch (repairDetail.getServiceQuality()){
                    case "很不满意":
                        view.rbStart(1f);
                        break;
                    case "不满意":
                        view.rbStart(2f);
                        break;
                    case "一般":
                        view.rbStart(3f);
                        break;
                    case "满意":
                        view.rbStart(4f);
                        break;
                    case "非常满意":
                        view.rbStart(5f);
                        break;
                }
            }
        }
        view.setTvTaskCodeText(repairDetail.getIncidentNum());
        view.setTvContentText(repairDetail.getIncidentContent());
        if(!StringUtils.isEmpty(repairDetail.getIncidentImgs())){
            // For example, "a.jpg,b.jpg" becomes two image entries.
            view.setImageList(repairDetail.getIncidentImgs().split(","));
        }
        String roomName = repairDetail.getRoomName();
        // For example, community "X" with room "3-101" shows "X 3-101"; with no room, only the
        // community name shows.
        view.seTvSideText(StringUtils.isEmpty(roomName) ? community.getCommName() : community.getCommName() + " " + roomName);

        // Timeline entries are added from the latest step to the earliest: finish, arrival,
        // acceptance, dispatch, then creation. Each entry is added only when its date is
        // non-empty.
        List<ScheduleBean>  list=new ArrayList<>();
        if(!StringUtils.isEmpty(repairDetail.getMainEndDate())){
            ScheduleBean scheduleBean=new ScheduleBean();
            scheduleBean.setName(repairDetail.getFinishUser()+"处理完毕");
            scheduleBean.setData(repairDetail.getMainEndDate());
            scheduleBean.setPhone(repairDetail.getFinishUserMobileTel());
            list.add(scheduleBean);
        }
        if(!StringUtils.isEmpty(repairDetail.getArriveData())){
            ScheduleBean scheduleBean=new ScheduleBean();
            scheduleBean.setName(repairDetail.getDealMan()+"开始处理");
            scheduleBean.setData(repairDetail.getArriveData());
            scheduleBean.setPhone(repairDetail.getDealManMobileTel());
            list.add(scheduleBean);
        }
        if(!StringUtils.isEmpty(repairDetail.getReceivingDate())){
            ScheduleBean scheduleBean=new ScheduleBean();
            scheduleBean.setName(repairDetail.getDealMan()+"接受了任务");
            scheduleBean.setData(repairDetail.getReceivingDate());
            scheduleBean.setPhone(repairDetail.getDealManMobileTel());
            list.add(scheduleBean);
        }
        if(!StringUtils.isEmpty(repairDetail.getDispDate())){
            ScheduleBean scheduleBean=new ScheduleBean();
            scheduleBean.setName(repairDetail.getDispMan()+"分派了任务");
            scheduleBean.setData(repairDetail.getDispDate());
            scheduleBean.setPhone(repairDetail.getDispManMobileTel());
            list.add(scheduleBean);
        }
        if(!StringUtils.isEmpty(repairDetail.getIncidentDate())){
            String incidentMode="物业中心";
            // A null mode is treated as empty, and any unrecognised mode keeps the default "物业中心"
            // label. "业主APP" uses the app name supplied by the view.
            switch (repairDetail.getIncidentMode() == null ? "" : repairDetail.getIncidentMode()){
                case "呼叫中心":
                    incidentMode="呼叫中心";
                    break;
                case"员工APP":
                    incidentMode="物管App";
                    break;
                case"业主APP":
                    incidentMode=view.getAppName();
                    break;
            }
            ScheduleBean scheduleBean=new ScheduleBean();
            scheduleBean.setName(repairDetail.getCustName()+"通过 "+"\""+incidentMode+"\" 创建了任务");
            scheduleBean.setData(repairDetail.getIncidentDate());
            scheduleBean.setPhone(repairDetail.getPhone());
            list.add(scheduleBean);
        }

        view.setList(list);
    }


    @Override
    public void onRatingSubmit(float star, String msg,String content) {

        // "取消报事" is the button text set for an accepted incident, so this path closes the incident
        // instead of rating it.
        if (msg.equals("取消报事")) {
            view.closeIncident(community.getCommID(),community.getId(),incidentId);
        } else {
            String serviceQuality = "";

            // The cast truncates, so 3.5 stars becomes 3 and gives "一般". A value outside 1 to 5
            // leaves serviceQuality empty.
            switch ((int) star) {
                case 1:
                    serviceQuality = "很不满意";
                    break;
                case 2:
                    serviceQuality = "不满意";
                    break;
                case 3:
                    serviceQuality = "一般";
                    break;
                case 4:
                    serviceQuality = "满意";
                    break;
                case 5:
                    serviceQuality = "非常满意";
                    break;
            }
            view.submit(community.getCommID(),community.getId(),incidentId,serviceQuality,content);
        }
    }

    @Override
    public void onError(String msg) {
        // The message is shown and the rating bar is set as for an already rated incident before
        // the view exits.
        view.showMsg(msg);
        view.rbisIndicator(true);
        view.exit();
    }

    /**
     * This and the next two callbacks only forward to the view: the phone list goes to a selection
     * dialog, a single number to a hint dialog, and a number to the call action.
     */
    @Override
    public void onPhoneListClick(String[] phoneList) {

        view.showPhoneDialog(phoneList);
    }
    @Override
    public void onHint(String phone) {
        view.hintDialog(phone);
    }

    @Override
    public void onCall(String phone) {
        view.callPhone(phone);
    }


}
