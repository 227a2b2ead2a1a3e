package thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main thread, e.g. from a web page's JavaScript bridge.
 */
public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void runOnUiThread(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            mainHandler.post(work);
        }
    }

    /** Runs blocking work (such as a pay SDK call) off the main thread. */
    public void runOnBackground(Runnable work) {
        new Thread(work).start();
    }
}
