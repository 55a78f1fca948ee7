/*
 * Callback that reports a tap on a view together with its list position.
 */
package com.zenmelia.taojianmall.adapter;

import android.view.View;

public interface OnCustomListener {
    public void onCustomerListener(View view, int position);
}
