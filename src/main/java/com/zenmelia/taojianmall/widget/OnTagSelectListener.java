package com.zenmelia.taojianmall.widget;

import java.util.List;

/**
 * Selection change of a FlowTagLayout: the tapped position and all selected positions.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
}
