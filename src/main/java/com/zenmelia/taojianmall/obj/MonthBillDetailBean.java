/*
 * Carries one month's bill: its number, status, month, start and end days, the money figures and
 * the MonthBillDetailGoodBean rows behind them. Every scalar value is a String, including the
 * amounts and the order count, so any arithmetic or formatting is done by the caller. The comment
 * block below records each field's source type, such as decimal for the amounts and tinyint for
 * the status.
 */
package com.zenmelia.taojianmall.obj;

import java.util.List;

public class MonthBillDetailBean {
//    bill_sn		String	账单编号
//    status	tinyint	账单状态（1已出账，2已还款）
//    month	varchar(7)	月份
//    order_num	int	本月订单未数量
//    month_amount	decimail	本月应还（包含本期欠款）
//    last_repayment	decimal	本月欠款
//    need_pay	decimal	本月消费（当月订单生成金额）
//    pay_amount	decimal	己还余额
//    list	List	账单详情
//    start_day	String	开始时间
//    end_day	String	结束时间
    private String bill_sn;
    /**
     * Per the notes above, 1 means the bill has been issued and 2 means it has been repaid. The
     * value is held as text, so compare it against "1" and "2", not against int values.
     */
    private String status;
    private String month;
    private String order_num;
    /**
     * Per the notes above, month_amount includes the earlier arrears held in last_repayment.
     * need_pay covers only the orders created this month. Nothing here derives one of these values
     * from the others.
     */
    private String month_amount;
    private String last_repayment;
    private String start_day;
    private String end_day;
    private String need_pay;//当月消费
    private String pay_amount;//已还款余额
    /**
     * This list is null until setList has been called, so check for null before showing the rows.
     */
    private List<MonthBillDetailGoodBean> list;

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public String getBill_sn() {
        return bill_sn;
    }

    public void setBill_sn(String bill_sn) {
        this.bill_sn = bill_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getMonth_amount() {
        return month_amount;
    }

    public void setMonth_amount(String month_amount) {
        this.month_amount = month_amount;
    }

    public String getLast_repayment() {
        return last_repayment;
    }

    public void setLast_repayment(String last_repayment) {
        this.last_repayment = last_repayment;
    }

    public String getStart_day() {
        return start_day;
    }

    public void setStart_day(String start_day) {
        this.start_day = start_day;
    }

    public String getEnd_day() {
        return end_day;
    }

    public void setEnd_day(String end_day) {
        this.end_day = end_day;
    }

    public List<MonthBillDetailGoodBean> getList() {
        return list;
    }

    public void setList(List<MonthBillDetailGoodBean> list) {
        this.list = list;
    }

}
