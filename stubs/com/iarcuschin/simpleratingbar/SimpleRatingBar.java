/*
 * Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), which no registry serves: a row of
 * stars the user taps or drags to rate; getRating() (from RatingBar) reads the rating. Layouts set
 * it up with RatingBar's own android:numStars, android:stepSize and android:rating.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While true the stars only show the rating and take no touch. */
    public void setIndicator(boolean indicator) {
        setIsIndicator(indicator);
    }
}
