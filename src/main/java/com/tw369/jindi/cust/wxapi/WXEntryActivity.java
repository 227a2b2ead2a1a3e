/*
 * Handles callbacks from the WeChat Open SDK. On creation and on each new intent, it builds an
 * IWXAPI with the app's id and passes the current intent to it, which calls back onResp. A
 * mini-program launch result is cast and inspected; any other response shows a long toast chosen
 * by error code.
 */
package com.tw369.jindi.cust.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tw369.jindi.cust.R;

import thwy.cust.android.app.AppConfig;

/**
 * 微信分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weixin);

		initWxApi();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		initWxApi();
	}

	/**
	 * A new API object is created on each call. getIntent must already return the latest intent,
	 * which is why onNewIntent calls setIntent first.
	 */
	private void initWxApi() {
		wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) { // 小程序回调
			WXLaunchMiniProgram.Resp wxMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
			boolean isCancel = wxMiniProgramResp.extMsg.contains("cancel"); // 用户取消
		} else { // 微信分享、授权、支付回调
			String result;

			// The three named error codes each get their own message; any other code falls to the
			// default text.
			switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = "\u5206\u4eab\u6210\u529f";
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = "\u5206\u4eab\u53d6\u6d88";
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = "\u5206\u4eab\u88ab\u62d2\u7edd";
				break;
			default:
				result = "\u5206\u4eab\u8fd4\u56de";
				break;
			}
			
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		}
		
		// This runs after both branches, so the callback screen closes after every response.
		finish();
	}
}
