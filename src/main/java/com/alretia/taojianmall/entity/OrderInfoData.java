/*
 * Pairs a BillCount summary with a list of OrderListObj entries and holds both as one serializable
 * result.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.obj.OrderListObj;

import java.io.Serializable;
import java.util.List;

public class OrderInfoData implements Serializable{
	private static final long serialVersionUID = 1394515495290947389L;
	private BillCount billCount;
	private List<OrderListObj> orderInfo;
	public void setBillCount(BillCount billCount) {
		this.billCount = billCount;
	}
	public BillCount getBillCount() {
		return billCount;
	}
	/**
	 * The list is stored without a copy, so changes the caller makes to it afterwards are visible
	 * through getOrderInfo.
	 */
	public void setOrderInfo(List<OrderListObj> orderInfo) {
		this.orderInfo = orderInfo;
	}
	public List<OrderListObj> getOrderInfo() {
		return orderInfo;
	}
	
	
}
