package com.zenmelia.taojianmall.ui.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns entry lists into picker column data.
 */
public class LevelUtil {

    private static LevelUtil singleton;

    public static LevelUtil getSingleton() {
        if (singleton == null) {
            singleton = new LevelUtil();
        }
        return singleton;
    }

    /** A copy of the entries, skipping null ones, for ScrollerNumberPicker.setData. */
    public ArrayList<LevelType> getLevel(List<LevelType> list) {
        ArrayList<LevelType> result = new ArrayList<>();
        if (list != null) {
            for (LevelType type : list) {
                if (type != null) {
                    result.add(type);
                }
            }
        }
        return result;
    }
}
