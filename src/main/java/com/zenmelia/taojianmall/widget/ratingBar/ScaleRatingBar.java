/*
 * Rating bar that animates its user-caused changes: after the base class clamps, redraws and
 * notifies, a change with fromUser true scales the whole view to 110% over 100 ms and then, in the
 * end action, back to 100% over 100 ms. Programmatic setRating calls only update the stars.
 */
package com.zenmelia.taojianmall.widget.ratingBar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rating bar whose stars grow briefly when the user changes the rating.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setRating(float rating, boolean fromUser) {
        super.setRating(rating, fromUser);
        if (fromUser) {
            animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).withEndAction(new Runnable() {
                @Override
                public void run() {
                    animate().scaleX(1f).scaleY(1f).setDuration(100);
                }
            });
        }
    }
}
