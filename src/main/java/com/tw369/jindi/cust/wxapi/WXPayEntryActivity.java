/*
 * Receives WeChat payment results and forwards them to a result screen. onCreate builds the IWXAPI
 * and passes it the launching intent; later intents reuse that same object through onNewIntent.
 * onResp reads the pay source stored in AppTracker: "bill" routes to the bill-detail result
 * screen, and any other value goes to the general one. Only payment responses with success,
 * communication error or user cancel open a screen and finish this activity; other codes leave it
 * open.
 */
package com.tw369.jindi.cust.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tw369.jindi.cust.R;

import util.StringUtils;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.ui.BillInfo.BillInfoPayResultActivity;
import thwy.cust.android.ui.PayResult.PayResultActivity;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String logTag = "MicroMsg.SDKSample.WXPayEntryActivity";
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

		// Unlike initWxApi, this reuses the object made in onCreate, so onCreate must have run
		// first.
		wxApi.handleIntent(intent, this);
	}
	
	private void initWxApi() {
		wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		req.getType();
	}

	@Override
	public void onResp(BaseResp resp) {
		boolean isBillInfo = false;
		// isBillInfo becomes true only when the tracked pay source equals "bill"; any other value,
		// including an empty one, takes the general branch.
		if(!StringUtils.isEmpty(AppTracker.getInstance().getPaySource())&&"bill".equals(AppTracker.getInstance().getPaySource())){
			isBillInfo = true;
		}
		if(!isBillInfo){
		 if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				Intent intent=new Intent();
				intent.setClass(WXPayEntryActivity.this, PayResultActivity.class);
				// SINGLE_TOP reuses the result activity if it is already on top of the task
				// instead of stacking another copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The type extra carries the outcome code: 1 here, 5 for a communication error and
				// 6 for user cancel.
				intent.putExtra("type", 1);
			    startActivity(intent);
				finish();
				break;
			case BaseResp.ErrCode.ERR_COMM:
			    Intent intent2=new Intent();
				intent2.setClass(WXPayEntryActivity.this, PayResultActivity.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent2.putExtra("type", 5);
			    startActivity(intent2);
			    finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				 Intent intent3=new Intent();
				intent3.setClass(WXPayEntryActivity.this, PayResultActivity.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent3.putExtra("type", 6);
			    startActivity(intent3);
			    finish();
			    break;
			default:
				break;
			}
		  }
		}else{//账单详情
		  
			 if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					Intent intent=new Intent();
					intent.setClass(WXPayEntryActivity.this, BillInfoPayResultActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					// Only the success case passes PayType and the outTradeNo kept in AppTracker;
					// the error and cancel intents carry just the type code.
					intent.putExtra("PayType","WxPay");//微信支付
					intent.putExtra("outTradeNo", AppTracker.getInstance().getOutTradeNo());
					intent.putExtra("type", 1);
				    startActivity(intent);
					finish();
					break;
				case BaseResp.ErrCode.ERR_COMM:
				    Intent intent2=new Intent();
					intent2.setClass(WXPayEntryActivity.this, BillInfoPayResultActivity.class);
					intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent2.putExtra("type", 5);
				    startActivity(intent2);
				    finish();
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					 Intent intent3=new Intent();
					intent3.setClass(WXPayEntryActivity.this, BillInfoPayResultActivity.class);
					intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent3.putExtra("type", 6);
				    startActivity(intent3);
				    finish();
				    break;
				default:
					break;
				}
		  }	 
		}
	}
}
