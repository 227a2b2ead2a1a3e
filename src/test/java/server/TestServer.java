package server;

import android.net.Uri;

import com.chainstrong.httpmodel.HttpManager;

import java.io.IOException;
import java.net.BindException;

import thwy.cust.android.R;

/**
 * Starts the backend stand-in once per test JVM, on the port of the app's SERVICE_URL. Robolectric
 * loads this class again in each sandbox; a later copy finds the port taken by the first server,
 * which then serves every sandbox.
 */
public final class TestServer {

    private static boolean started;

    public static synchronized void ensureStarted() {
        if (started) {
            return;
        }
        try {
            StandInServer.start(Uri.parse(HttpManager.app().getString(R.string.SERVICE_URL)).getPort());
        } catch (BindException alreadyRunning) {
            // the server another sandbox started is on the port
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }
}
