/*
 * Row of drawn stars whose rating is clamped to 0..numStars and shown with fractional fill.
 * onMeasure asks for 20 dp per star plus 4 dp gaps, while starSize computes the actual star edge
 * from the laid-out size, and both onDraw and onTouchEvent use it. onDraw paints each star grey,
 * then paints it gold again inside a clip as wide as that star's share of the rating. Touches turn
 * the x position into a value rounded up to stepSize and pass it to the protected setRating(value,
 * true). That method clamps the value, redraws and notifies the listener, and ScaleRatingBar
 * overrides it to add its animation.
 */
package com.zenmelia.taojianmall.widget.ratingBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of stars showing a rating from 0 to numStars (5), partly filled stars included. Touching
 * the bar (when it is clickable / touchable) sets the rating to the touched star, in whole
 * stars, and reports it to the OnRatingChangeListener with fromUser = true.
 */
public class BaseRatingBar extends View {

    /**
     * Called from every setRating, including programmatic ones (with fromUser false) and ones that
     * leave the value unchanged.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    protected int numStars = 5;
    protected float rating = 0;
    /**
     * Used only to round touch input; setRating itself accepts any fraction.
     */
    protected float stepSize = 1f;
    protected boolean touchable = true;
    private int starPadding;
    private OnRatingChangeListener listener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.parseColor("#dddddd"));
        filledPaint.setColor(Color.parseColor("#ffb400"));
        // 4 dp gap between stars, converted to pixels; at density 2 it is 8 px.
        starPadding = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setNumStars(int numStars) {
        // Counts of zero or less are ignored. requestLayout is needed because the measured width
        // grows with the star count.
        if (numStars > 0) {
            this.numStars = numStars;
            requestLayout();
        }
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        // Clamp example with 5 stars: 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, this.rating, fromUser);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with 5 stars and no padding: star 40, width 5×40 + 4×8 = 232,
        // height 40.
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        int w = numStars * star + (numStars - 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int h = star + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec limits or fixes it.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Continuing the example: (232 − 4×8) / 5 = 40 by width and 40 by height, so each star is
        // 40 px.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (numStars - 1) * starPadding) / (float) numStars;
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Zero before layout or when padding leaves no room; nothing is drawn then.
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (size + starPadding);
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(starPath, emptyPaint);
            // With rating 2.5, star 2 gets fill 0.5 (its left half is gold), star 3 gets −0.5,
            // which is clamped to 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // save/restore keeps each star's clip from shrinking the drawing area for the
                // stars after it.
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        // One shared path is rebuilt per star, so it must be reset first.
        starPath.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, starting at −90° (straight up): even k on the outer radius and
            // odd k on the inner one at 40% of it, which gives a five-pointed star.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled()) {
            // Returning false leaves the gesture to other views, including the DOWN, so no MOVE or
            // UP follows here.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float size = starSize();
            if (size <= 0) {
                return true;
            }
            float x = event.getX() - getPaddingLeft();
            // Example with size 40 and gap 8: x = 100 gives raw 2.083, and ceil with stepSize 1
            // gives 3, because x = 100 lies on the third star (96 to 136).
            float raw = x / (size + starPadding);
            float value = (float) Math.ceil(raw / stepSize) * stepSize;
            // The lower bound is stepSize, so a touch at or left of the first star still gives one
            // step, never 0.
            value = Math.max(stepSize, Math.min(numStars, value));
            // MOVE events come in many times; comparing first keeps the listener from firing while
            // the value stays the same.
            if (value != rating) {
                setRating(value, true);
            }
            // DOWN is consumed so the following MOVE and UP events are delivered here.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
