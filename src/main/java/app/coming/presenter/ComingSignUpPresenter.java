/*
 * Backs the sign-up form for one ComingBean. handleIntent reads the item from the Intent and
 * checks the stored user and community before filling the form. signUp requires a name, phone and
 * count, then sends them with the user, community, room and item ids to the view's getComingBm.
 * User, community and house are read once, in the constructor.
 */
package app.coming.presenter;

import android.content.Intent;

import app.coming.contract.ComingSignUpContract;
import util.StringUtils;

import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ComingSignUpPresenter implements ComingSignUpContract.Presenter {

	private ComingBean coming;

	private UserBean user;

	private UserModel model;

	private CommunityBean community;

	private HousesBean houses;
	private ComingSignUpContract.View2 view;

	public ComingSignUpPresenter(ComingSignUpContract.View2 view) {
		this.view = view;
		model = new UserModel();
		user = model.loadUserBean();
		community = model.loadCommunity();
		houses = model.loadHousesBean();
	}

	@Override
	public void init() {
		view.showSuccess();
	}

	@Override
	public void handleIntent(Intent intent) {
		view.initTitleBar();
		view.initListener();

		// The item comes in as a Serializable extra under "ComingBean"; if it is missing, the
		// screen closes.
		coming = (ComingBean) intent.getSerializableExtra("ComingBean");
		if (coming == null) {
			view.showMsg("获取信息失败");
			view.exit();
			return;
		}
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
		view.initContent(coming);
	}

	/**
	 * The typed name, phone, count and other text map in order to the contract's name, constact,
	 * compere and other.
	 */
	@Override
	public void signUp(String etName, String etPhone, String etCount, String etOther) {
		if (StringUtils.isEmpty(etName)) {
			view.showMsg("请填写姓名");
			return;
		}
		if (StringUtils.isEmpty(etPhone)) {
			view.showMsg("请填写手机号");
			return;
		}
		if (StringUtils.isEmpty(etCount)) {
			view.showMsg("请填写报名人数");
			return;
		}
		// With no stored house, the room id is sent as an empty string instead of null.
		String RoomID = "";
		if (houses != null) {
			RoomID = houses.getRoomID();
		}
		// Needs coming, user and community to be non-null, which handleIntent has checked before
		// the form is shown.
		view.getComingBm(etName, etPhone, etCount, etOther, user.getId(), community.getCommID(),
				community.getId(), RoomID, coming.getId());
	}
}
