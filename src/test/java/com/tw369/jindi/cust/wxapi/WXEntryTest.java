package com.tw369.jindi.cust.wxapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's answer to a share, delivered to the app's WeChat entry screen as WeChat sends it. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /** Sends a share response with this code the way WeChat's SDK sends it and opens the screen it reaches. */
    private static Activity answer(int errCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return Screens.launch(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aShareAnswerIsShownAndTheScreenCloses() throws Exception {
        Activity entry = answer(BaseResp.ErrCode.ERR_OK);
        assertEquals(WXEntryActivity.class, entry.getClass());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }
}
