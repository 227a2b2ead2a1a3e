package thwy.cust.android.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A list row that slides sideways: the content fills the row, and a swipe to the left shows what
 * lies past its right edge (the delete button). Let go, it snaps open or shut.
 */
public class SliderView extends HorizontalScrollView {

    private final LinearLayout holder;

    public SliderView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        holder = new LinearLayout(context);
        holder.setOrientation(LinearLayout.HORIZONTAL);
        addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContentView(View view) {
        holder.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels;
        holder.addView(view, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Closes the row. */
    public void shrink() {
        smoothScrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int range = holder.getWidth() - getWidth();
            smoothScrollTo(range > 0 && getScrollX() > range / 2 ? range : 0, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
