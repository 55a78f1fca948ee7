package com.zenmelia.taojianmall.bean;

/**
 * The constants carry no fields, so a receiver learns only which refresh was requested.
 */
public enum MsgEnum {
    //首页优惠 刷新所有红点
    REFRESH_DISCOUNT,
    //首页满减刷新
    REFRESH_REDUCT,
    //首页买赠
    REFRESH_GIVE,
    //首页促销
    REFRESH_PROMOTIONAL,
    //首页红包
    REFRESH_PACKET,
    //首页优惠券
    REFRESH_COUPON

}
