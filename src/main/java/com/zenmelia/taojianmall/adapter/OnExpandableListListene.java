/*
 * Callback for a tap on an expandable-list child, identified by group and child index.
 */
package com.zenmelia.taojianmall.adapter;

import android.view.View;

public interface OnExpandableListListene {
    public void onExpandableListListener(View view, int groupPosition, int childPosition);
}
