package com.zenmelia.taojianmall.widget;

import com.zenmelia.taojianmall.obj.CityObj;

import java.util.Comparator;

/**
 * Orders provinces by their first pinyin letter (kept in province_code by the city screen),
 * A..Z, with "@" first and "#" (not a letter) last.
 */
public class CityPinyinComparator implements Comparator<CityObj> {

    public int compare(CityObj o1, CityObj o2) {
        String l1 = o1.getProvince_code() == null ? "#" : o1.getProvince_code();
        String l2 = o2.getProvince_code() == null ? "#" : o2.getProvince_code();
        if (l1.equals("@") || l2.equals("#")) {
            return l1.equals(l2) ? 0 : -1;
        } else if (l1.equals("#") || l2.equals("@")) {
            return 1;
        } else {
            return l1.compareTo(l2);
        }
    }
}
