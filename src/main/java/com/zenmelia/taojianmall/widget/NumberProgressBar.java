/*
 * Draws a bar along the vertical middle: a thick line for the reached part, then the integer
 * percentage, then a thin line for the rest. The setters keep max positive and progress within
 * 0..max, and both redraw. onDraw splits the width left over after the text in the ratio
 * progress/max.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.parseColor("#e83b2d"));
        unreachedPaint.setColor(Color.parseColor("#cccccc"));
        textPaint.setColor(Color.parseColor("#e83b2d"));
        // The text size uses scaled density (10sp), so it follows the user's font scale; the line
        // widths are 2dp and 1dp.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        reachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setStrokeWidth(1 * density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Ignoring non-positive values keeps the divisions by max in onDraw valid.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /** Progress between 0 and max (values outside are clamped). */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The percentage is rounded down: 37 of 50 gives 3700 / 50 = 74%.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float offset = 6 * getResources().getDisplayMetrics().density;
        // Both lines share the width left after the text and a 6dp gap on each side of it, so the
        // text moves with the progress and stays inside the bar.
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * offset;
        float reachedEnd = getPaddingLeft() + usable * progress / max;
        float cy = getHeight() / 2f;
        if (progress > 0) {
            canvas.drawLine(getPaddingLeft(), cy, reachedEnd, cy, reachedPaint);
        }
        float textStart = reachedEnd + offset;
        // Subtracting half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(text, textStart, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + offset;
        // At full progress unreachedStart equals the right edge, so no thin line is drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(unreachedStart, cy, getWidth() - getPaddingRight(), cy, unreachedPaint);
        }
    }
}
