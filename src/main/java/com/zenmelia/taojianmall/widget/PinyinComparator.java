package com.zenmelia.taojianmall.widget;

import com.zenmelia.taojianmall.obj.SortModel;

import java.util.Comparator;

/**
 * Orders cities by their sort letter A..Z, with "@" first and "#" (not a letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals("@") || l2.equals("#")) {
            return l1.equals(l2) ? 0 : -1;
        } else if (l1.equals("#") || l2.equals("@")) {
            return 1;
        } else {
            return l1.compareTo(l2);
        }
    }
}
