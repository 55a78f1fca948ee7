/*
 * Holds one record about a comment on a social post and an optional reply to it, all as strings,
 * plus a fixed item type required by its multi-item base class. The fields fall into three groups
 * by prefix: the post being commented on, the comment itself, and the reply. Each group is set and
 * read through plain accessors that do no validation or conversion.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.bean.BaseMultiItem;

public class MyInfoPlData extends BaseMultiItem{

	
	private static final long serialVersionUID = -8613176931276496996L;
	private String id;//评论id
	private String social_id;//帖子id
	private String social_goods_pic;//	配图，没有是null
	private String social_nick_name;
	private String social_note_theme;//标题
	private String comment_nick_name;
	private String comment_note_content;
	/**
	 * Kept as a string that nothing here interprets, so whatever value the source sends passes
	 * through unchanged.
	 */
	private String reply_flag;
	private String reply_portrait;
	private String reply_nick_name;
	/**
	 * Stored as received text. No parsing into a date happens here, so ordering or formatting is
	 * left to callers.
	 */
	private String reply_comment_time;
	private String reply_note_content;
	
	/**
	 * Returns the constant 2 whatever the field values are, so every instance reports the same
	 * item type to code that groups items by type.
	 */
	@Override
	public int getItemType() {
		return 2;
	}
	
	/**
	 * This setter and every accessor below only copy references. None of them trims, checks for
	 * null or converts a value.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setSocial_id(String social_id) {
		this.social_id = social_id;
	}

	public String getSocial_id() {
		return social_id;
	}

	public void setSocial_goods_pic(String social_goods_pic) {
		this.social_goods_pic = social_goods_pic;
	}

	public String getSocial_goods_pic() {
		return social_goods_pic;
	}

	public void setSocial_nick_name(String social_nick_name) {
		this.social_nick_name = social_nick_name;
	}

	public String getSocial_nick_name() {
		return social_nick_name;
	}

	public void setSocial_note_theme(String social_note_theme) {
		this.social_note_theme = social_note_theme;
	}

	public String getSocial_note_theme() {
		return social_note_theme;
	}

	public void setComment_nick_name(String comment_nick_name) {
		this.comment_nick_name = comment_nick_name;
	}

	public String getComment_nick_name() {
		return comment_nick_name;
	}

	public void setComment_note_content(String comment_note_content) {
		this.comment_note_content = comment_note_content;
	}

	public String getComment_note_content() {
		return comment_note_content;
	}

	public void setReply_flag(String reply_flag) {
		this.reply_flag = reply_flag;
	}

	public String getReply_flag() {
		return reply_flag;
	}

	public void setReply_portrait(String reply_portrait) {
		this.reply_portrait = reply_portrait;
	}

	public String getReply_portrait() {
		return reply_portrait;
	}

	public void setReply_nick_name(String reply_nick_name) {
		this.reply_nick_name = reply_nick_name;
	}

	public String getReply_nick_name() {
		return reply_nick_name;
	}

	public void setReply_comment_time(String reply_comment_time) {
		this.reply_comment_time = reply_comment_time;
	}

	public String getReply_comment_time() {
		return reply_comment_time;
	}

	public void setReply_note_content(String reply_note_content) {
		this.reply_note_content = reply_note_content;
	}

	public String getReply_note_content() {
		return reply_note_content;
	}
	
}
