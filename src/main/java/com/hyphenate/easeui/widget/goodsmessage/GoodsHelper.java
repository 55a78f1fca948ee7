/*
 * Provides one shared, eagerly created instance that tells whether a chat message is a goods
 * message by reading a string attribute.
 */
package com.hyphenate.easeui.widget.goodsmessage;

import android.util.Log;

import com.hyphenate.chat.EMMessage;

public class GoodsHelper {
    private static final GoodsHelper ourInstance = new GoodsHelper();

    public static GoodsHelper getInstance() {
        return ourInstance;
    }

    private GoodsHelper() {
    }

    /**
     * 判断是否为商品文本
     */
    public boolean isGoodsMessage(EMMessage message) {
        // The same string serves as the attribute key and as the value that marks a goods message,
        // so a message is a goods message only when the attribute holds its own key; a missing
        // attribute gives null and returns false.
        String type = message.getStringAttribute(GoodsConstant.MYTEXTTYPE, null);

        Log.e("at22",type+"");

        if (type == null)
            return false;

        if (type.equals(GoodsConstant.MYTEXTTYPE)) {
            return true;
        }
        return false;
    }
}
