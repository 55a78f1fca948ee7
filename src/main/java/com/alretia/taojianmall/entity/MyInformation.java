/*
 * Carries three unread indicators: a string flag for system messages and two integer counts, one
 * for comments and one for shipping updates.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class MyInformation implements Serializable{
	private static final long serialVersionUID = -5156915424610197776L;
	private String sys_no_read;//代表系统消息是否有未读：“1”代表有未读；“0”代表无未读
	/**
	 * This count and the one below are primitive ints, so each reads 0 until it is set.
	 */
	private int comment_no_read;//代表未读评论的数量
	private int ship_no_read_count;//代表未读物流信息的数量
	
	public void setSys_no_read(String sys_no_read) {
		this.sys_no_read = sys_no_read;
	}
	public String getSys_no_read() {
		return sys_no_read;
	}
	public void setComment_no_read(int comment_no_read) {
		this.comment_no_read = comment_no_read;
	}
	public int getComment_no_read() {
		return comment_no_read;
	}
	public void setShip_no_read_count(int ship_no_read_count) {
		this.ship_no_read_count = ship_no_read_count;
	}
	public int getShip_no_read_count() {
		return ship_no_read_count;
	}
}
