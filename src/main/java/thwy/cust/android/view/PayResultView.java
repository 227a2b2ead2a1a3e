package thwy.cust.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import thwy.cust.android.R;

/**
 * Draws the payment result mark: a blue tick for type 1 (paid), a blue clock for type 2 (waiting)
 * and a red cross for every other type (failed, locked, error, cancelled).
 */
public class PayResultView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int resultType;

    public PayResultView(Context context) {
        super(context);
    }

    public PayResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        if (r <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(getContext(),
                resultType == 1 || resultType == 2 ? R.color.material_blue : R.color.material_red));
        canvas.drawCircle(cx, cy, r, paint);
        if (resultType == 1) {
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        } else if (resultType == 2) {
            canvas.drawLine(cx, cy, cx, cy - r / 2, paint);
            canvas.drawLine(cx, cy, cx + r / 3, cy, paint);
        } else {
            canvas.drawLine(cx - r / 3, cy - r / 3, cx + r / 3, cy + r / 3, paint);
            canvas.drawLine(cx + r / 3, cy - r / 3, cx - r / 3, cy + r / 3, paint);
        }
    }
}
