package com.zenmelia.taojianmall.widget.moredatalist;

import com.zenmelia.taojianmall.obj.CarStyleIndex;

import java.util.Comparator;

public class A_ZComparator implements Comparator<CarStyleIndex> {
    @Override
    public int compare(CarStyleIndex o1, CarStyleIndex o2) {

        // When o1's initial is "@" it ranks before o2, unless o2's initial is also "@".
        if (o1.getInitial().equals("@")
                && !o2.getInitial().equals("@")) {
            return -1;
        } else  {
            return o1.getInitial().compareTo(o2.getInitial());
        }
    }

}
