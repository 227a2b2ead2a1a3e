/*
 * Runs the detail screen of one ComingBean. handleIntent sets up the view, reads the item id,
 * requests the detail and records a read for the user. showDetail then sets the sign-up button
 * from the item's status and capacity. The user and community are read once, when the presenter is
 * built.
 */
package app.coming.presenter;

import android.content.Intent;

import thwy.cust.android.R;
import app.coming.contract.ComingDetailContract;
import util.StringUtils;

import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ComingDetailPresenter implements ComingDetailContract.Presenter {

	private UserModel model;
	private UserBean user;
	private CommunityBean community;
	private String comingId;

	private ComingDetailContract.View2 view;

	public ComingDetailPresenter(ComingDetailContract.View2 view) {
		this.view = view;
		model = new UserModel();
		user = model.loadUserBean();
		community = model.loadCommunity();
	}

	@Override
	public void handleIntent(Intent intent) {
		view.initTitleBar();
		view.initWebView();
		view.initListener();

		// The id comes from the "ComingId" extra; without it the screen closes before anything is
		// loaded.
		comingId = intent.getStringExtra("ComingId");
		if (StringUtils.isEmpty(comingId)) {
			view.exit();
			return;
		}

		// The detail request goes out before the login check, so it has already been issued even
		// when the screen then exits for a missing user or community.
		view.loadComingDetail(comingId);

		if (user == null) {
			view.showMsg("登录失效请从新登录");
			view.exit();
			return;
		}
		if (community == null) {
			view.showMsg("请选择小区");
			view.exit();
			return;
		}
		view.addRead(comingId, user.getId());
	}

	@Override
	public void showDetail(ComingBean bean) {
		view.initContent(bean);
		// Only the exact status strings for "ended" and "not started" disable the button; any
		// other value leaves it enabled.
		if (bean.getIsOver().equals("已结束")) {
			view.setBtBm(false, R.drawable.coming_gray_bg, "报名已结束");
		} else if (bean.getIsOver().equals("未开始")) {
			view.setBtBm(false, R.drawable.coming_yellow_bg, "报名未开始");
		} else {
			view.setBtBm(true, R.drawable.coming_red_bg, "我要报名");
		}
		//当前的报名量与预约上限的对比如果以达到上限则无法继续预约
		if (Integer.parseInt(bean.getComingCount()) <= Integer.parseInt(bean.getBmCount())) {
			// For example, ComingCount "20" and BmCount "20" give 20 <= 20, so the button turns
			// gray even if the status left it enabled. Integer.parseInt throws on text that is not
			// a number.
			view.setBtBm(false, R.drawable.coming_gray_bg, "名额已满");
		}
		view.loadUrl(bean.getUrl());
	}

	@Override
	public void loadStatistics() {
		// Without a user, no statistics are requested.
		if (user == null) return;
		view.GetComingBmStatistics(user.getId(), comingId);
	}

	@Override
	public void updateBmCount(String Count, boolean isOver) {
		view.setBmCount(Count, isOver);
	}

	@Override
	public void openSignUp(ComingBean bean) {
		// A null bean is ignored, so nothing opens.
		if (bean != null) {
			view.toComingBmActivity(bean);
		}

	}
}
