/*
 * Builds one TagView wrapper per adapter item and keeps the selected positions in mSelectedView.
 * changeAdapter runs from setAdapter and, through onChanged, from the adapter's notifyDataChanged.
 * It removes all tags, rebuilds them, and reselects those in the adapter's preset list or those
 * for which setSelected returns true. Taps go through doSelect, which applies the max and min
 * limits, updates the check state and adapter callbacks, and reports a copy of the set to the
 * OnSelectListener. Adapter position i is child i of this layout, and doSelect relies on that to
 * find the previously selected tag.
 */
package com.zenmelia.taojianmall.widget.myflowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of selectable tags from a TagAdapter. Tapping a tag toggles its selection: with the
 * default single choice (max 1) the tapped tag replaces the selected one; a tag cannot be
 * deselected when that would leave fewer than the minimum (setMinNum). Selected tags are in the
 * checked and selected state, so selector backgrounds show them. Every tap also goes to the
 * OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * 1 means single choice with replacement; values above 1 cap additions; zero or negative
     * values set no cap.
     */
    private int mSelectedMax = 1;
    /**
     * Deselecting is refused while the selection size is at or below this.
     */
    private int mMinNum = 0;
    /**
     * Positions of checked tags; getSelectedList and the select listener receive copies.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 8dp converted with the screen density, e.g. 24 px at density 3.
        mGap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /** At most this many tags selected at once; -1 for no limit. */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    /** At least this many tags stay selected (a tap cannot clear the last one when 1). */
    public void setMinNum(int minNum) {
        mMinNum = minNum;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registers this layout so notifyDataChanged rebuilds it; the adapter must not be null.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preCheckedList = adapter.getPreCheckedList();
        // The selection is rebuilt from the preset list and setSelected below.
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagViewContainer = new TagView(getContext());
            // The item view mirrors the wrapper's drawable state, so its selectors react when the
            // wrapper is checked.
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                // The item's size and margins move to the wrapper, which FlowLayout places, and
                // the item then fills the wrapper.
                tagViewContainer.setLayoutParams(generateLayoutParams(tagView.getLayoutParams()));
            } else {
                tagViewContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(lp);
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);
            // Runs after addView, so the tag is already child i; preset positions are applied
            // without the max limit.
            if (preCheckedList.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, tagViewContainer);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes first, then the click listener is told.
                    doSelect(tagViewContainer, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // Replacement: with tag 2 selected, tapping tag 5 unchecks 2 and checks 5, giving {5}.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                setChildUnChecked(preIndex, (TagView) getChildAt(preIndex));
                setChildChecked(position, child);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                // At the limit the tap is ignored and the select listener is not called.
                return;
            } else {
                setChildChecked(position, child);
            }
        } else {
            if (mSelectedView.size() <= mMinNum) {
                // With min 1 and a single tag selected, tapping that tag does nothing.
                return;
            }
            setChildUnChecked(position, child);
        }
        // Only reached when the selection changed.
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    /** Checkable wrapper of one tag view. */
    static class TagView extends FrameLayout implements Checkable {
        private boolean isChecked;
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};

        TagView(Context context) {
            super(context);
        }

        View getTagView() {
            return getChildAt(0);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // Reserves one extra slot for the checked state merged below.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.isChecked != checked) {
                this.isChecked = checked;
                // The selected state mirrors checked, so both state_checked and state_selected
                // selectors apply.
                setSelected(checked);
                // Rebuilds the drawable state through onCreateDrawableState.
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
