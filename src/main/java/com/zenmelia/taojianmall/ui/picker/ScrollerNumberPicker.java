/*
 * Draws LevelType names in a column and lets the user drag through them. State is the selected
 * index plus a pixel offset: row i is drawn at centre + (i − selected) × row height + offset, and
 * dragging adds to offset, moving selected by one each time offset passes half a row. setData
 * resets to the first entry, and setDefault moves the selection without calling the listener.
 */
package com.zenmelia.taojianmall.ui.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrolling column of a picker: five rows visible, the middle one selected. Dragging moves
 * the rows; on release the column snaps to the nearest row and reports it through
 * OnSelectListener.endSelect (selecting is called while dragging).
 */
public class ScrollerNumberPicker extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int SHOW_COUNT = 5;
    private List<LevelType> dataList = new ArrayList<>();
    private int selected = 0;
    private float offset = 0;
    private float lastY;
    private OnSelectListener onSelectListener;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(14 * sp);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#1c1c1c"));
        selectedPaint.setTextSize(16 * sp);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#dddddd"));
    }

    public void setData(ArrayList<LevelType> data) {
        // Null becomes an empty list, so dataList is never null; the given list is kept, not
        // copied.
        dataList = data == null ? new ArrayList<LevelType>() : data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        // Indexes out of range, including any index on an empty list, are ignored.
        if (index >= 0 && index < dataList.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public int getListSize() {
        return dataList.size();
    }

    public String getSelectedText() {
        // On an empty list selected is 0 and not below the size, so an empty string is returned.
        return selected < dataList.size() ? dataList.get(selected).getName() : "";
    }

    public String getSelectedTextId() {
        return selected < dataList.size() ? dataList.get(selected).getId() : "";
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float rowHeight() {
        // Before layout, with height 0, a 40dp row is assumed, as in onMeasure; once laid out, a
        // 400px view gives 80px rows.
        return getHeight() > 0 ? getHeight() / (float) SHOW_COUNT : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (SHOW_COUNT * 40 * getResources().getDisplayMetrics().density);
        // resolveSize lets an exact parent size win and caps the 5 × 40dp request at an at-most
        // size, e.g. a request of 400px at density 2.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        for (int i = 0; i < dataList.size(); i++) {
            // With height 400 (row 80, centre 200), selected 3 and offset 0, row 3 is drawn at
            // 200, row 4 at 280 and row 1 at 40.
            float y = centerY + (i - selected) * row + offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            Paint p = i == selected ? selectedPaint : normalPaint;
            // Subtracting half of ascent plus descent centres the text vertically on y; a null
            // name is drawn as the text null.
            canvas.drawText(String.valueOf(dataList.get(i).getName()), getWidth() / 2f, y - (p.descent() + p.ascent()) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed without effect, so listeners are never called when there is no
        // entry.
        if (dataList.isEmpty()) {
            return true;
        }
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // With 80px rows, a 100px drag down makes offset 100, which passes 40, so selected
                // drops by one and offset becomes 20; at the first or last row the offset is left
                // to grow.
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                while (offset < -row / 2 && selected < dataList.size() - 1) {
                    selected++;
                    offset += row;
                }
                if (onSelectListener != null) {
                    onSelectListener.selecting(selected, getSelectedText());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The offset is dropped, not animated, so the column jumps onto the selected row;
                // endSelect reports it on cancel too.
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, getSelectedText());
                }
                break;
        }
        return true;
    }
}
