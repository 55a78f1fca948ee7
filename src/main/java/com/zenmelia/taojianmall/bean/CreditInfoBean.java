/*
 * Describes the user's credit line: total and usable credit, the amount due and the current bill
 * in a nested BillBean. The amounts are strings and must be parsed before use, while credit_status
 * is an int.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Credit line of the user with the current bill.
 */
public class CreditInfoBean implements Serializable {

    private String credit;
    private String usable_credit;
    private String need_pay;
    private BillBean bill;
    /**
     * An int, unlike the other fields, so it is 0 rather than null when never set.
     */
    private int credit_status;

    public String getCredit() {
        return credit;
    }

    public String getUsable_credit() {
        return usable_credit;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public BillBean getBill() {
        return bill;
    }

    public int getCredit_status() {
        return credit_status;
    }

    /**
     * Current bill. bill itself is null when none was supplied, so check it before reading its
     * dates or amounts. Its status is a string, not an int like credit_status.
     */
    public static class BillBean implements Serializable {

        private String bill_sn;
        private String start_day;
        private String end_day;
        private String last_repayment;
        private String month;
        private String month_amount;
        private String status;
        private String pay_amount;

        public String getBill_sn() {
            return bill_sn;
        }

        public String getStart_day() {
            return start_day;
        }

        public String getEnd_day() {
            return end_day;
        }

        public String getLast_repayment() {
            return last_repayment;
        }

        public String getMonth() {
            return month;
        }

        public String getMonth_amount() {
            return month_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getPay_amount() {
            return pay_amount;
        }
    }
}
