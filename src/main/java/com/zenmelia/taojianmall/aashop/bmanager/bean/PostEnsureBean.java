package com.zenmelia.taojianmall.aashop.bmanager.bean;

import java.io.Serializable;

/**
 * Guarantee fee of a SKU as posted to the server.
 */
public class PostEnsureBean implements Serializable {

    private String cate_id;
    private String ensure_id;
    private String price;
    private String type;

    public PostEnsureBean(String cate_id, String ensure_id, String price, String type) {
        this.cate_id = cate_id;
        this.ensure_id = ensure_id;
        this.price = price;
        this.type = type;
    }
}
