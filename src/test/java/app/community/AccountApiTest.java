package app.community;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.RequestCallback;
import io.reactivex.Observable;
import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account commands through CommunityApi and RequestCallback, as the login and register screens send them. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    /** What one RequestCallback received. */
    static class Reply extends RequestCallback {
        Boolean success;
        String data;
        String failure;
        boolean finished;

        @Override
        protected void onData(boolean success, Object data) {
            this.success = success;
            this.data = data.toString();
        }

        @Override
        protected void onFailure(Throwable e, boolean onNet, String msg) {
            failure = msg;
        }

        @Override
        protected void onFinish() {
            finished = true;
        }
    }

    static Reply send(Observable<String> request) {
        Reply reply = new Reply();
        request.blockingSubscribe(reply);
        assertTrue(reply.finished);
        assertEquals(null, reply.failure);
        assertNotNull(reply.success);
        return reply;
    }

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void registerLogInChangePasswordLogInAgain() {
        CommunityApi api = new CommunityApi();
        String mobile = "13900000001";
        Reply code = send(api.requestVerifyCode(mobile, "0"));
        assertTrue(code.data, code.success);
        assertEquals(0, Integer.parseInt(code.data) % 369);

        assertTrue(send(api.registerUser(mobile, "secret1")).success);
        Reply login = send(api.login(mobile, "secret1"));
        assertTrue(login.data, login.success);
        assertTrue(login.data.contains(mobile));

        assertTrue(send(api.requestVerifyCode(mobile, "1")).success);
        assertTrue(send(api.updatePassword(mobile, "secret2")).success);
        assertFalse(send(api.login(mobile, "secret1")).success);
        assertTrue(send(api.login(mobile, "secret2")).success);
    }

    @Test
    public void wrongPasswordUnknownMobileAndSecondRegistrationAreRefused() {
        CommunityApi api = new CommunityApi();
        String mobile = "13900000002";
        send(api.requestVerifyCode(mobile, "0"));
        assertTrue(send(api.registerUser(mobile, "pw")).success);

        Reply wrong = send(api.login(mobile, "nope"));
        Reply unknown = send(api.login("13900000999", "pw"));
        assertFalse(wrong.success);
        assertFalse(unknown.success);
        assertFalse(wrong.data.isEmpty());
        assertFalse(wrong.data.equals(unknown.data));

        assertFalse(send(api.requestVerifyCode(mobile, "0")).success);
        assertFalse(send(api.registerUser(mobile, "pw")).success);
    }
}
