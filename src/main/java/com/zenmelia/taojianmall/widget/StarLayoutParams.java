/*
 * Holds the settings a StarLinearLayout reads when setStarParams builds its stars; each setter
 * returns this so calls can be chained, e.g. new
 * StarLayoutParams().setTotalStarNum(5).setSelectedStarNum(3).
 */
package com.zenmelia.taojianmall.widget;

import android.graphics.drawable.Drawable;

/**
 * Settings of a StarLinearLayout: star pictures, how many stars, how many start selected, the
 * gap between stars (pixels) and whether the user may change the rating.
 */
public class StarLayoutParams {

    private Drawable normalStar;
    private Drawable selectedStar;
    /**
     * When false, StarLinearLayout attaches no click listeners, so taps do not change the rating.
     */
    private boolean selectable = true;
    /**
     * Initial rating; StarLinearLayout copies it without clamping to totalStarNum, and any value
     * at or above the total shows every star selected.
     */
    private int selectedStarNum = 0;
    /**
     * Number of star views built; 0 or a negative value builds none.
     */
    private int totalStarNum = 5;
    /**
     * Left margin in pixels added before every star except the first.
     */
    private int starHorizontalSpace = 0;

    public Drawable getNormalStar() {
        return normalStar;
    }

    public StarLayoutParams setNormalStar(Drawable normalStar) {
        this.normalStar = normalStar;
        return this;
    }

    public Drawable getSelectedStar() {
        return selectedStar;
    }

    public StarLayoutParams setSelectedStar(Drawable selectedStar) {
        this.selectedStar = selectedStar;
        return this;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public StarLayoutParams setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    public int getSelectedStarNum() {
        return selectedStarNum;
    }

    public StarLayoutParams setSelectedStarNum(int selectedStarNum) {
        this.selectedStarNum = selectedStarNum;
        return this;
    }

    public int getTotalStarNum() {
        return totalStarNum;
    }

    public StarLayoutParams setTotalStarNum(int totalStarNum) {
        this.totalStarNum = totalStarNum;
        return this;
    }

    public int getStarHorizontalSpace() {
        return starHorizontalSpace;
    }

    public StarLayoutParams setStarHorizontalSpace(int starHorizontalSpace) {
        this.starHorizontalSpace = starHorizontalSpace;
        return this;
    }
}
