package com.zenmelia.taojianmall.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Shows a date-time picker starting at now; the picked date goes to the listener.
 */
public class TimePickerUtils {

    public static void selectTime(Context context, OnTimeSelectListener listener) {
        TimePickerView pvTime = new TimePickerBuilder(context, listener).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
