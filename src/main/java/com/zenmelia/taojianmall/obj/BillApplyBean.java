package com.zenmelia.taojianmall.obj;

/**
 * 商品账单申请售后返回的数据
 */
public class BillApplyBean {
}
