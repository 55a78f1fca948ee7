package com.hyphenate.easeui.widget.goodsmessage;

import java.io.Serializable;

/**
 * The goods a chat is opened about; ChatActivity passes it to the chat as the "chatGoodsInfo"
 * extra, and the chat offers it as a goods card.
 */
public class ChatGoodsInfo implements Serializable {
    private String goods_id;
    private String goods_name;
    private String default_image;
    private String price;

    public ChatGoodsInfo(String goods_id, String goods_name, String default_image, String price) {
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.default_image = default_image;
        this.price = price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getPrice() {
        return price;
    }
}
