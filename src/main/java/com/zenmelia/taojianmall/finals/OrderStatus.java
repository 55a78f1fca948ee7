/*
 * Numbers the order states from 2 (awaiting payment) to 8 (refund or return), with one consecutive
 * integer for each state.
 */
package com.zenmelia.taojianmall.finals;

public class OrderStatus {

	public static final int PENDING_PAYMENT=2;//待付款
	public static final int WAITING_FOR_DELIVERY=3; //待发货
	public static final int RECEIVING_GOODS=4;  //待收货
	public static final int PENDING_EVALUATION=5; //待评价
	public static final int SUCCESSFUL_TRADE=6;//交易成功
	public static final int TRANSACTION_CLOSED=7;//交易关闭
	public static final int REFUNDED=8;//退款退货
}
