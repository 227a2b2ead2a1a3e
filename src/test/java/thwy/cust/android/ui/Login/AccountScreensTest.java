package thwy.cust.android.ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.Regist.RegisterActivity;
import thwy.cust.android.ui.Ys.YsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start and the account jobs, driven from the app's start as a resident does. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void waitForToast(final String text) throws Exception {
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startOpensMainWhenAUserIsStored() throws Exception {
        Session.bindHouse(Session.signIn());
        assertEquals(MainActivity.class, Screens.start().getClass());
    }

    @Test
    public void logInNeedsTheAgreementAndRightFieldsThenStoresTheUser() throws Exception {
        String mobile = Session.newMobile();
        CommunityApi api = new CommunityApi();
        Session.call(api.requestVerifyCode(mobile, "0"));
        Session.call(api.registerUser(mobile, "secret"));

        Activity login = Screens.start();
        assertEquals(LoginActivity.class, login.getClass());
        click(login, R.id.btn_login);
        assertEquals("请选择同意用户协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_checked);
        type(login, R.id.et_user_name, "");
        click(login, R.id.btn_login);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_user_name, mobile);
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        waitForToast("密码错误");
        assertNull(new UserModel().loadUserBean());

        type(login, R.id.et_password, "secret");
        click(login, R.id.btn_login);
        Intent next = Screens.next(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, new UserModel().loadUserBean().getMobile());
    }

    /** Opens registration in the given mode from Login's link, asks for a code and enters it. */
    private static Activity verify(int link, String mobile) throws Exception {
        Activity login = Screens.start();
        click(login, link);
        Activity register = Screens.launch(Screens.next(login));
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.et_phone, mobile);
        click(register, R.id.tv_yzm);
        waitForToast("验证码已发送至手机，请注意查收");
        type(register, R.id.et_phone_verify_code, "0000");
        click(register, R.id.btn_next);
        assertEquals("手机验证码错误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone_verify_code, TestServer.issuedCode(mobile));
        click(register, R.id.btn_next);
        assertTrue(register.findViewById(R.id.ll_register_input_box).isShown());
        return register;
    }

    @Test
    public void registerFromLoginsLinkThenLogIn() throws Exception {
        String mobile = Session.newMobile();
        Activity register = verify(R.id.tv_register, mobile);
        type(register, R.id.et_password, "pw1");
        type(register, R.id.et_confirm_password, "pw1");
        click(register, R.id.btn_next);
        waitForToast("注册成功");
        assertTrue(register.findViewById(R.id.ll_complete_box).isShown());
        assertNotNull(Session.call(new CommunityApi().login(mobile, "pw1")));
    }

    @Test
    public void resetAForgottenPasswordFromLoginsLink() throws Exception {
        String mobile = Session.newMobile();
        CommunityApi api = new CommunityApi();
        Session.call(api.requestVerifyCode(mobile, "0"));
        Session.call(api.registerUser(mobile, "old"));

        Activity register = verify(R.id.tv_forget_password, mobile);
        type(register, R.id.et_password, "new1");
        type(register, R.id.et_confirm_password, "new1");
        click(register, R.id.btn_next);
        waitForToast("找回密码成功");
        assertNotNull(Session.call(api.login(mobile, "new1")));
    }

    @Test
    public void readTheUserAgreementAndThePrivacyPolicy() throws Exception {
        Activity login = Screens.start();
        click(login, R.id.tv_user_agreement);
        Intent agreement = Screens.next(login);
        assertEquals(YsActivity.class.getName(), agreement.getComponent().getClassName());
        Activity ys = Screens.launch(agreement);
        assertTrue(Screens.texts(ys.getWindow().getDecorView()).contains("用户协议"));
        click(login, R.id.tv_privacy_policy);
        assertEquals("隐私政策", Screens.launch(Screens.next(login)).getIntent().getStringExtra("隐私政策"));
    }
}
