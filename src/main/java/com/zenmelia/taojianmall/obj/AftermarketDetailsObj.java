/*
 * Read-only holder of an after-sale record: its status and cancel flag, request type, refund
 * amount, the time of each step, two sets of courier data and a nested goods summary. Every value
 * is reached through a getter and nothing here sets them, so each stays null until filled from
 * outside.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * After-sale request detail with its delivery information.
 */
public class AftermarketDetailsObj implements Serializable {

    private String after_sale_status;
    /**
     * The flag is kept as text, so compare it as a string, not as a boolean.
     */
    private String is_cancel;
    private String type;
    private String deliver_company;
    private String deliver_no;
    /**
     * The back_deliver_ fields form a second courier record, with its own company, number and
     * time, separate from the deliver_ fields above.
     */
    private String back_deliver_company;
    private String back_deliver_no;
    private String back_deliver_time;
    private String refund_money;
    private String memo;
    private String apply_time;
    private String disagree_time;
    private String disagree_reason;
    private String agree_time;
    private String deliver_time;
    private String finish_time;
    private GoodsInfoBean goodsInfo;
    private String cancel_time;

    public String getAfter_sale_status() {
        return after_sale_status;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public String getType() {
        return type;
    }

    public String getDeliver_company() {
        return deliver_company;
    }

    public String getDeliver_no() {
        return deliver_no;
    }

    public String getBack_deliver_company() {
        return back_deliver_company;
    }

    public String getBack_deliver_no() {
        return back_deliver_no;
    }

    public String getBack_deliver_time() {
        return back_deliver_time;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getMemo() {
        return memo;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getDisagree_time() {
        return disagree_time;
    }

    public String getDisagree_reason() {
        return disagree_reason;
    }

    public String getAgree_time() {
        return agree_time;
    }

    public String getDeliver_time() {
        return deliver_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    /**
     * Static, so it holds no reference to the outer object, and Serializable, so it is written
     * along with the outer record; it carries seller names, price and goods id as text.
     */
    public static class GoodsInfoBean implements Serializable {

        private String seller_name;
        private String price;
        private String goods_id;
        private String seller_user_name;

        public String getSeller_name() {
            return seller_name;
        }

        public String getPrice() {
            return price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSeller_user_name() {
            return seller_user_name;
        }
    }
}
