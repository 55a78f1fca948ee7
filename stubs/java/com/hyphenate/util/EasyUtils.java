// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
package com.hyphenate.util;

import android.app.Activity;

public class EasyUtils {
    /**
     * True when the activity is the only one in its task.
     */
    public static boolean isSingleActivity(Activity activity) {
        return activity.isTaskRoot();
    }
}
