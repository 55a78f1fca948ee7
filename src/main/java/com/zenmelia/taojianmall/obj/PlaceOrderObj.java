/*
 * Holds the result described in the notes below: a numeric order id, a bill code and a total
 * deduction amount.
 */
package com.zenmelia.taojianmall.obj;

public class PlaceOrderObj {
//    order_id	int	订单id
//    bill_code	varchar	账单编号
//    deductionAll	float	抵扣总金额

    public int order_id;
    public String bill_code;
    /**
     * A float stores decimal amounts only approximately. For example, 0.1f holds a value slightly
     * different from 0.1, so round the amount when showing or comparing it.
     */
    public float deductionAll;
    public String getBill_code() {
        return bill_code;
    }
    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }
    /**
     * order_id is a primitive int, so an instance whose id was never set returns 0, not null.
     */
    public int getOrder_id() {
        return order_id;
    }
    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public float getDeductionAll() {
        return deductionAll;
    }

    public void setDeductionAll(float deductionAll) {
        this.deductionAll = deductionAll;
    }
}
