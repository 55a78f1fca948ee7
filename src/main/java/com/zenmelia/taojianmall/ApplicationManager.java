/*
 * Creates one shared registry on the first getInstance call and lets screens record themselves in
 * it.
 */
package com.zenmelia.taojianmall;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registry of open activities, held weakly so that closed screens can be collected.
 */
public class ApplicationManager {

    private static ApplicationManager instance;
    /**
     * A set backed by a weak-keyed map: an activity leaves the set once nothing else refers to it,
     * and adding the same activity twice keeps one entry.
     */
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    private ApplicationManager() {
    }

    public static synchronized ApplicationManager getInstance() {
        if (instance == null) {
            instance = new ApplicationManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
