/*
 * Order line of a monthly bill that travels between Android components as a Parcel. The Parcel
 * constructor and writeToParcel move nine strings and one selection flag in the same fixed
 * sequence, and CREATOR is the entry point Android uses to rebuild instances. Only select changes
 * after creation, through setSelect.
 */
package com.zenmelia.taojianmall.obj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order line of a monthly bill; Parcelable so the bill can be passed to the repayment screen.
 */
public class MonthBillDetailGoodBean implements Parcelable {

    private String create_time;
    private String is_invoice;
    private String month_status;
    private String status;
    private String order_sn;
    private String goods_num;
    private String goods_name;
    private String amount;
    private String order_id;
    /**
     * Selection mark; it is written to the parcel as well, so a selected line stays selected after
     * being passed on.
     */
    private boolean select;

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public String getMonth_status() {
        return month_status;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Android reads this static CREATOR field to unparcel instances; createFromParcel delegates to
     * the Parcel constructor and newArray allocates an empty array of the requested size.
     */
    public static final Creator<MonthBillDetailGoodBean> CREATOR = new Creator<MonthBillDetailGoodBean>() {
        @Override
        public MonthBillDetailGoodBean createFromParcel(Parcel in) {
            return new MonthBillDetailGoodBean(in);
        }

        @Override
        public MonthBillDetailGoodBean[] newArray(int size) {
            return new MonthBillDetailGoodBean[size];
        }
    };

    /**
     * The no-argument constructor leaves all strings null and select false.
     */
    public MonthBillDetailGoodBean() {
    }

    protected MonthBillDetailGoodBean(Parcel in) {
        create_time = in.readString();
        is_invoice = in.readString();
        month_status = in.readString();
        status = in.readString();
        order_sn = in.readString();
        goods_num = in.readString();
        goods_name = in.readString();
        amount = in.readString();
        order_id = in.readString();
        // The flag is rebuilt from one byte: any non-zero value means true, so the 1 written for
        // true reads back true and 0 reads back false.
        select = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and a byte, no file descriptors.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(create_time);
        dest.writeString(is_invoice);
        dest.writeString(month_status);
        dest.writeString(status);
        dest.writeString(order_sn);
        dest.writeString(goods_num);
        dest.writeString(goods_name);
        dest.writeString(amount);
        dest.writeString(order_id);
        // The boolean is stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
