/*
 * Decides what the invite screen shows and carries out the void action. handleIntent has to run
 * first. It reads the extras, has the view set up its title bar and listeners, and picks a mode.
 * With no caller bean it shows the resident invite card; with a caller bean it shows the visitor
 * pass and its QR code. The caller bean stored there is read again by deleteVisitor. deleteVisitor
 * combines that bean with the community loaded from UserModel to build the void request.
 */
package thwy.cust.android.ui.Invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.chainstrong.httpmodel.HttpManager;

import javax.inject.Inject;

import util.DateUtils;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class InvitePresenter implements InviteContract.Presenter{
    private InviteContract.View2 view;
    private CallerBean caller;
    private UserModel userModel;

    @Inject
    public InvitePresenter(InviteContract.View2 view, UserModel userModel){
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        this.caller = intent.getParcelableExtra(InviteActivity.param_caller_bean);
        String name = intent.getStringExtra(InviteActivity.param_name);
        String mobile = intent.getStringExtra(InviteActivity.param_mobile);
        // The state defaults to 0 when the extra is absent. 1 selects the "业主.家属" (owner/family)
        // label and any other value the "租户" (tenant) label; for example, 0 or 2 both give tenant.
        int state = intent.getIntExtra(InviteActivity.param_state,0);
        String village =intent.getStringExtra(InviteActivity.param_village);

        this.view.initTitBar();
        this.view.initListener();

        if(this.caller==null){
            // An empty or missing name shows a data error toast and asks the view to exit.
            if(StringUtils.isEmpty(name)){
                this.view.showMsg("数据异常");
                this.view.exit();
            }
            this.view.setLlInviteVisible(View.VISIBLE);
            this.view.setLlVisitorVisible(View.GONE);
            this.view.setTvSettingVisible(View.GONE);
            this.view.setTvInviteNameText(name);
            this.view.setTvInviteStateText(state==1?"业主.家属":"租户");
            this.view.setTvInviteVillage(village);
            this.view.setTvInviteBottom("扫描二维码，注册"+ HttpManager.app().getString(R.string.app_name));
            this.view.setIvImgSource(R.mipmap.app);
        }else{
            this.view.setLlInviteVisible(View.GONE);
            this.view.setLlVisitorVisible(View.VISIBLE);
            this.view.setTvSettingVisible(View.VISIBLE);
            // The name is followed by a space and a title chosen by sex code: 1 gives "先生" (Mr.),
            // and any other value gives "女士" (Ms.).
            this.view.setTvVisitorNameText(caller.getVisitorName()+" "+(caller.getVisitorSex()==1?"先生":"女士"));
            // Reformats the end date from the "yyyy-MM-dd HH:mm:ss" pattern to a Chinese pattern
            // ending in hours and minutes, dropping the seconds.
            this.view.setTvVisitorDateText(DateUtils.formatDate(caller.getEndDate(),"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日 HH:mm"));
            this.view.setTvInviteVillage(village);
            this.view.setTvVisitorBottom("请在门岗出示二维码经确认后，即可进入");
            // The QR code carries the caller's id, which is what the pass encodes.
            this.view.setQrCodeContent(caller.getId());
        }
    }

    @Override
    public void onSaveResult(boolean isSuccess) {
        if(isSuccess){
            this.view.showMsg("保存成功");
        }else {
            this.view.showMsg("保存失败");
        }
    }

    @Override
    public void shareToWeChat(Bitmap bm) {
        this.view.weChatShare(bm);
    }

    @Override
    public void deleteVisitor() {
        CommunityBean community = this.userModel.loadCommunity();
        // With no stored community, the user is asked to pick one and no request is made.
        if(community==null){
            this.view.showMsg("请选择小区");
            return;
        }
        // Passes the community's CommID, the community's own id as the buildId argument, and the
        // visitor id from the bean stored by handleIntent.
        this.view.setVisitorDelete(community.getCommID(),community.getId(),this.caller.getId());
    }

}
