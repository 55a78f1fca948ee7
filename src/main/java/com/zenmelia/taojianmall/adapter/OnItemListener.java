/*
 * Callback that carries only the position of a selected list item.
 */
package com.zenmelia.taojianmall.adapter;

public interface OnItemListener {
    public void onItemListener(int position);
}
