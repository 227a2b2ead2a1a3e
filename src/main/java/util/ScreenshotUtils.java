package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

/**
 * Pictures of a screen for sharing.
 */
public class ScreenshotUtils {

    /** Widest picture handed to sharing, in pixels. */
    private static final int SHARE_WIDTH = 720;

    /** What the activity's window shows now, status bar excluded. */
    public static Bitmap captureActivity(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(full));
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        int top = Math.max(0, Math.min(frame.top, height - 1));
        return Bitmap.createBitmap(full, 0, top, width, height - top);
    }

    /** The screenshot on a white ground, scaled down to at most SHARE_WIDTH pixels wide. */
    public static Bitmap createShareBitmap(Context context, Bitmap screenshot) {
        float scale = Math.min(1f, (float) SHARE_WIDTH / screenshot.getWidth());
        int width = Math.max(1, Math.round(screenshot.getWidth() * scale));
        int height = Math.max(1, Math.round(screenshot.getHeight() * scale));
        Bitmap share = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(share);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(screenshot, null, new Rect(0, 0, width, height), null);
        return share;
    }
}
