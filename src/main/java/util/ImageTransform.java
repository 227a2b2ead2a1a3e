package util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a picture wider than MAX_WIDTH down to that width, keeping its proportions, so that
 * large goods images take no more memory than a list item needs.
 */
public class ImageTransform implements Transformation {

    private static final int MAX_WIDTH = 720;

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() <= MAX_WIDTH) {
            return source;
        }
        int height = Math.max(1, source.getHeight() * MAX_WIDTH / source.getWidth());
        Bitmap result = Bitmap.createScaledBitmap(source, MAX_WIDTH, height, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "ImageTransform(" + MAX_WIDTH + ")";
    }
}
