// Stand-in for the Android-PickerView library: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/** Picks a day; confirm reports it as a Date at midnight. */
public class TimePickerView extends BasePickerView {

    private Calendar mDate = Calendar.getInstance();
    private DatePicker mDatePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setDate(Calendar date) {
        mDate = date == null ? Calendar.getInstance() : date;
        if (mDatePicker != null) {
            mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected View createContent() {
        mDatePicker = new DatePicker(mPickerOptions.context);
        mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        return mDatePicker;
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), submitView);
        }
    }
}
