/*
 * Holds four independent integer order counts: to pay, to ship, to take and to comment.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * renaming a field changes it.
 */
public class Order_count implements Serializable {
	
	/**
	 * All four counts default to 0 until they are set.
	 */
	private int countToPay;
	private int countToShip;
	private int countToTake;
	private int countToComment;
	
	public void setCountToPay(int countToPay) {
		this.countToPay = countToPay;
	}
	public int getCountToPay() {
		return countToPay;
	}
	public void setCountToShip(int countToShip) {
		this.countToShip = countToShip;
	}
	public int getCountToShip() {
		return countToShip;
	}
	public void setCountToTake(int countToTake) {
		this.countToTake = countToTake;
	}
	public int getCountToTake() {
		return countToTake;
	}
	public void setCountToComment(int countToComment) {
		this.countToComment = countToComment;
	}
	public int getCountToComment() {
		return countToComment;
	}
	
	
}
