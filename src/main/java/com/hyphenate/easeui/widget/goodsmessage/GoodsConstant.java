/*
 * Holds the attribute keys under which a goods message carries its type marker, name, price, image
 * and id strings.
 */
package com.hyphenate.easeui.widget.goodsmessage;

public class GoodsConstant {
    public final static String MYTEXTTYPE = "goodsInfo";//自定义文本message类型
    public final static String GOODSNAME = "goodsName";//商品名字
    public final static String PRICE = "goodsPrice";//商品价格
    public final static String GOODSIMAGE= "goodsImage";//商品图片
    public final static String GOODSID= "goodsId";//商品描述
}
