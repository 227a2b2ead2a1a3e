package thwy.cust.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives screens as Android would: launches, runs the main looper, follows started screens. */
public final class Screens {

    /** Launches the manifest's launcher activity and follows the screens it starts until one stays. */
    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return follow(launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the screens started from this one until one starts no other within 5 s. */
    public static Activity follow(Activity activity) throws Exception {
        Intent next;
        while ((next = next(activity)) != null) {
            activity = launch(next);
        }
        return activity;
    }

    /** Runs the main looper (timers and replies from the server included) until the screen starts another. */
    public static Intent next(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        for (int i = 0; ; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (i >= 50 && System.currentTimeMillis() > deadline) {
                return null;
            }
            step(i < 50);
        }
    }

    /** Runs the main looper for a moment, letting background replies arrive. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
    }

    /**
     * Runs the main looper until the condition holds, failing after 10 s of looper time and 10 s
     * of wall time (a loaded machine delivers the server's replies late).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        for (int i = 0; ; i++) {
            step(i < 100);
            if (condition.call()) {
                return;
            }
            if (i >= 100 && System.currentTimeMillis() > deadline) {
                fail("condition not met in time");
            }
        }
    }

    /** One step of the main looper: 100 ms of looper time, or only what is due when the clock is to stay. */
    private static void step(boolean advanceClock) throws InterruptedException {
        if (advanceClock) {
            idle();
        } else {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The row of the list that shows this text, once the list has it. */
    public static View row(RecyclerView list, String text) throws Exception {
        View[] found = new View[1];
        Screens.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Drags a refresh layout's content up past its end, as the resident does to load the next page. */
    public static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 850}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_UP, 300}};
        for (int[] move : moves) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 200, move[1], 0));
        }
    }

    /** The text of the QR code an image view shows. */
    public static String qrText(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The texts of the visible text views under view. */
    public static List<String> texts(View view) {
        return texts(view, new ArrayList<String>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
