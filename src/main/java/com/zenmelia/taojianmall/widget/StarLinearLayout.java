/*
 * Builds one ImageView per star from a StarLayoutParams and shows the first curStarNum of them
 * with the selected drawable. The constructors add no stars, so the row stays empty until
 * setStarParams rebuilds the children and resets the rating. Logic holds the rating; its setter
 * clamps and redraws, and the click listeners added in setStarParams go through it.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of rating stars built from StarLayoutParams. When selectable, tapping the n-th star sets
 * the rating to n; getLogic().getCurStarNum() reads the rating.
 */
public class StarLinearLayout extends LinearLayout {

    private StarLayoutParams params = new StarLayoutParams();
    private final Logic logic = new Logic();

    /** Current rating. */
    public class Logic {
        private int curStarNum;

        public int getCurStarNum() {
            return curStarNum;
        }

        public void setCurStarNum(int num) {
            // Clamped to 0..total: on a 5-star row, 7 becomes 5 and -1 becomes 0.
            curStarNum = Math.max(0, Math.min(num, params.getTotalStarNum()));
            refresh();
        }
    }

    public StarLinearLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Logic getLogic() {
        return logic;
    }

    public void setStarParams(StarLayoutParams params) {
        this.params = params;
        removeAllViews();
        for (int i = 0; i < params.getTotalStarNum(); i++) {
            // Final copy of i captured by the click listener; tapping the third star (index 2)
            // sets the rating to 3.
            final int index = i;
            ImageView star = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The gap goes only between stars, so the row has no leading space.
            if (i > 0) {
                lp.leftMargin = params.getStarHorizontalSpace();
            }
            addView(star, lp);
            // Without selectable, stars get no click listener and the rating changes only through
            // Logic.
            if (params.isSelectable()) {
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logic.setCurStarNum(index + 1);
                    }
                });
            }
        }
        // Assigned directly, skipping the clamp in setCurStarNum, so the initial value is used as
        // given.
        logic.curStarNum = params.getSelectedStarNum();
        refresh();
    }

    private void refresh() {
        // Stars with an index below the rating get the selected drawable; with rating 3, indices
        // 0..2 are selected.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < logic.curStarNum ? params.getSelectedStar() : params.getNormalStar());
        }
    }
}
