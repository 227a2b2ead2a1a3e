package thwy.cust.android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ripple shown while a door opens: a filled source circle with rings spreading out from it and
 * fading towards the edge. selectStatus picks the colour (true for the selected/success state).
 */
public class WaveView extends View {

    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sourceRadius = 100;
    private boolean selected;
    private float phase;
    private ValueAnimator animator;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillWaveSourceShapeRadius(float radius) {
        this.sourceRadius = radius;
        invalidate();
    }

    public void selectStatus(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.max(Math.min(cx, cy), 1f);
        float source = Math.min(sourceRadius, max);
        int color = selected ? Color.rgb(0x52, 0xC4, 0x1A) : Color.rgb(0x18, 0x90, 0xFF);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < RINGS; i++) {
            float t = (phase + (float) i / RINGS) % 1f;
            paint.setColor(color);
            paint.setAlpha((int) (120 * (1f - t)));
            canvas.drawCircle(cx, cy, source + (max - source) * t, paint);
        }
        paint.setColor(color);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, source, paint);
    }
}
