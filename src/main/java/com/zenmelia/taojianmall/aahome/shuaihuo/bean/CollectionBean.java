package com.zenmelia.taojianmall.aahome.shuaihuo.bean;

import java.io.Serializable;

/**
 * Collection accounts the seller receives payments on.
 */
public class CollectionBean implements Serializable {

    private String bank_name;
    private String bank_card_no;
    private String ali_code;
    private String wx_code;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public String getAli_code() {
        return ali_code;
    }

    public String getWx_code() {
        return wx_code;
    }
}
