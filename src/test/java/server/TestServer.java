package server;

import android.net.Uri;

import com.chainstrong.httpmodel.HttpManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.function.Function;

import app.community.CommunityApi;
import thwy.cust.android.R;
import thwy.cust.android.model.User.UserModel;

/**
 * Starts the backend stand-in once per test JVM, on the port of the app's SERVICE_URL. Robolectric
 * loads this class again in each sandbox; a later copy finds the port taken by the first server,
 * which then serves every sandbox. Call it in each test's @Before.
 */
public final class TestServer {

    /** Where the running server's verify-code lookup is left for the other sandboxes (JDK types only). */
    private static final String CODES = "server.issuedCodes";

    private static boolean started;

    public static synchronized void ensureStarted() {
        // Each test is a new app process while the sandbox keeps its classes loaded: CommunityApi's
        // static UserModel has to read this test's database, not the first test's.
        try {
            Field userModel = CommunityApi.class.getDeclaredField("userModel");
            userModel.setAccessible(true);
            userModel.set(null, new UserModel());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (started) {
            return;
        }
        try {
            final StandInServer server = StandInServer.start(Uri.parse(HttpManager.app().getString(R.string.SERVICE_URL)).getPort());
            System.getProperties().put(CODES, new Function<String, String>() {
                @Override
                public String apply(String mobile) {
                    String code = server.state().issuedCode(mobile, false);
                    return code != null ? code : server.state().issuedCode(mobile, true);
                }
            });
        } catch (BindException alreadyRunning) {
            // the server another sandbox started is on the port
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    /** The verify code the server last sent to this mobile, as the resident reads it from the SMS. */
    @SuppressWarnings("unchecked")
    public static String issuedCode(String mobile) {
        return ((Function<String, String>) System.getProperties().get(CODES)).apply(mobile);
    }
}
