/*
 * Represents one reply to a comment, all as strings with plain accessors: the replying user's id,
 * nickname and portrait, the reply text and time, the id of the comment, and a read flag.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class Reply implements Serializable{
	
	private static final long serialVersionUID = 1943554928805065237L;
	private String user_id;
	private String comment_nick;
	/**
	 * Links this reply to its comment by id only, since the comment object itself is not held.
	 */
	private String comment_id;
	private String portrait;
	private String note_content;
	/**
	 * Stored as received text, with no parsing or time zone handling here.
	 */
	private String comment_time;
	/**
	 * Kept as a string rather than a boolean, so the meaning of each value lies with the code that
	 * reads it.
	 */
	private String is_read;
	
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setComment_nick(String comment_nick) {
		this.comment_nick = comment_nick;
	}
	public String getComment_nick() {
		return comment_nick;
	}
	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
	public String getComment_id() {
		return comment_id;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public String getPortrait() {
		return portrait;
	}
	public void setNote_content(String note_content) {
		this.note_content = note_content;
	}
	public String getNote_content() {
		return note_content;
	}
	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}
	public String getComment_time() {
		return comment_time;
	}
	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}
	public String getIs_read() {
		return is_read;
	}
}
