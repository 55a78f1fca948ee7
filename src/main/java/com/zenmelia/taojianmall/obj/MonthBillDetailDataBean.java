/*
 * Groups one day's bill rows under a date label and a weekday label, so the group can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the three fields in the same order: date, then week, then the typed list. A Parcel is read back
 * by position, so any change in that order shifts every later value.
 */
package com.zenmelia.taojianmall.obj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MonthBillDetailDataBean implements Parcelable {
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * date : 28日
     * week : （周三）
     */

    private String date;
    private String week;
    private List<MonthBillDetailGoodBean> monthBillDetailGoodBean;

    public List<MonthBillDetailGoodBean> getMonthBillDetailGoodBean() {
        return monthBillDetailGoodBean;
    }

    public void setMonthBillDetailGoodBean(List<MonthBillDetailGoodBean> monthBillDetailGoodBean) {
        this.monthBillDetailGoodBean = monthBillDetailGoodBean;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. It hands each Parcel to the
     * protected constructor and sizes arrays for batch reads.
     */
    public static final Creator<MonthBillDetailDataBean> CREATOR = new Creator<MonthBillDetailDataBean>() {
        @Override
        public MonthBillDetailDataBean createFromParcel(Parcel in) {
            return new MonthBillDetailDataBean(in);
        }

        @Override
        public MonthBillDetailDataBean[] newArray(int size) {
            return new MonthBillDetailDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(week);
        // writeTypedList writes a length of -1 for a null list. createTypedArrayList then returns
        // null for it, so a null list comes back as null, not as an empty list.
        dest.writeTypedList(monthBillDetailGoodBean);
    }

    public MonthBillDetailDataBean() {
        super();
    }

    protected MonthBillDetailDataBean(Parcel in) {
        date = in.readString();
        week = in.readString();
        // Rebuilding each element depends on MonthBillDetailGoodBean.CREATOR, and each element is
        // read in the same order in which it was written.
        monthBillDetailGoodBean=in.createTypedArrayList(MonthBillDetailGoodBean.CREATOR);
    }
}
