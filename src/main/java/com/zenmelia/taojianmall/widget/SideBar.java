/*
 * Draws a vertical strip of index letters from the shared array b, one equal-height slot per
 * letter, and maps each touch's y position to a slot. dispatchTouchEvent handles every touch
 * itself and returns without passing it on to View's default handling. It keeps the selected slot
 * in choose, calls the listener and updates the hint TextView only when the slot changes, and
 * clears the selection on release or cancel. onDraw reads choose to paint the selected letter in
 * the highlight colour.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index (A..Z, #) at the side of a sorted list. Touching or dragging over it
 * reports the letter under the finger and shows it in the hint TextView set with setTextView.
 */
public class SideBar extends View {

    /**
     * Public and static, so every SideBar shares this array; its length sets the slot count used
     * by both drawing and touch mapping.
     */
    public static String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into b of the letter under the finger, or -1 when nothing is touched; onDraw
     * highlights it.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: on a 540-pixel view with 27 letters each slot is 20 pixels, and any
        // remainder is left blank at the bottom.
        int singleHeight = height / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // About 70% of the slot with a 12-pixel floor, so 20-pixel slots give 14-pixel text.
            paint.setTextSize(Math.max(12, singleHeight * 0.7f));
            if (i == choose) {
                paint.setColor(Color.parseColor("#e83b2d"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2f - paint.measureText(b[i]) / 2;
            // Baseline at the bottom edge of slot i, so the first letter sits on y = singleHeight.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(b[i], xPos, yPos, paint);
            // Clears the highlight colour and fake bold so the next letter starts from defaults,
            // which is why the settings above are reapplied on each pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Scales y to a slot: with 27 letters on a 540-pixel view, y = 105 gives 105 / 540 * 27 =
        // 5.25, so c = 5. A y less than one slot above the view still truncates to 0; larger
        // offsets fall out of range and the check below ignores them.
        final int c = (int) (y / getHeight() * b.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (oldChoose != c && c >= 0 && c < b.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(b[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        // Consuming every event, ACTION_DOWN included, keeps the following moves and the release
        // coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }
}
