// Stand-in for the Android-PickerView library: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes of the picked item in each column (0 for a column that is not there). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
