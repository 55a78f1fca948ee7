/*
 * Draws a column of section labels and turns touches on it into list jumps. setView links a
 * ListView and a hint TextView and calls updateData, which takes the labels from the adapter when
 * it implements SectionIndexer and uses DEFAULT otherwise. Down and move events map y to a section
 * index, show its label and select that section's first position; up or cancel restores a
 * transparent background and hides the hint. The labels are refreshed only in updateData, so
 * adapter changes show after it is called again.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * Section index bar of AlphaListView. Its letters are the sections of the list's adapter (a
 * SectionIndexer), A..Z otherwise. Touching a letter shows it in the hint text and scrolls the
 * list to that section; while touched the bar takes the select colour / background.
 */
public class Sliderbar extends View {

    private static final String[] DEFAULT = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Labels currently drawn; updateData replaces a null or empty result with DEFAULT, so this is
     * never empty.
     */
    private Object[] sections = DEFAULT;
    private ListView listView;
    private TextView showText;
    private int selectColor = Color.TRANSPARENT;
    /**
     * Background resource used while touched; 0 means selectColor is used instead.
     */
    private int selectRes = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Sliderbar(Context context) {
        super(context);
    }

    public Sliderbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectColor(int color) {
        this.selectColor = color;
    }

    public void setSelectRes(int res) {
        this.selectRes = res;
    }

    public void setView(ListView listView, TextView showText) {
        this.listView = listView;
        this.showText = showText;
        updateData();
    }

    /** Re-reads the sections from the list's adapter. */
    public void updateData() {
        Object[] s = null;
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if (adapter instanceof SectionIndexer) {
            s = ((SectionIndexer) adapter).getSections();
        }
        // A null or empty section list falls back to DEFAULT, so a list without sections still
        // shows 27 letters.
        sections = (s == null || s.length == 0) ? DEFAULT : s;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sections.length == 0) {
            return;
        }
        // Float division: with 27 labels on a 540-pixel bar each row is 20 pixels and no space is
        // left over.
        float single = getHeight() / (float) sections.length;
        paint.setColor(Color.parseColor("#666666"));
        // 70% of a row but no wider than 80% of the bar, with a 12-pixel floor; a 20-pixel row on
        // a 30-pixel bar gives 14.
        paint.setTextSize(Math.max(12, Math.min(single * 0.7f, getWidth() * 0.8f)));
        for (int i = 0; i < sections.length; i++) {
            String text = String.valueOf(sections[i]);
            // Centred by the measured text width, with the baseline 0.2 of a row above the row's
            // bottom edge.
            canvas.drawText(text, getWidth() / 2f - paint.measureText(text) / 2, single * (i + 1) - single * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (selectRes != 0) {
                // The select background is applied on every down and move event, not only the
                // first.
                setBackgroundResource(selectRes);
            } else {
                setBackgroundColor(selectColor);
            }
            // Maps y to a row; indices outside 0..length-1 are skipped but the event is still
            // consumed.
            int index = (int) (event.getY() / getHeight() * sections.length);
            if (index >= 0 && index < sections.length) {
                String letter = String.valueOf(sections[index]);
                if (showText != null) {
                    showText.setText(letter);
                    showText.setVisibility(VISIBLE);
                }
                // Calls the private section scroll below, not View.scrollTo(int, int), so the bar
                // itself never moves.
                scrollTo(index);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            if (showText != null) {
                showText.setVisibility(GONE);
            }
            return true;
        }
        // Other actions go to View's default handling.
        return super.onTouchEvent(event);
    }

    private void scrollTo(int sectionIndex) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof SectionIndexer) {
            int pos = ((SectionIndexer) adapter).getPositionForSection(sectionIndex);
            // A negative position from the adapter leaves the list where it is.
            if (pos >= 0) {
                listView.setSelection(pos);
            }
        }
    }
}
