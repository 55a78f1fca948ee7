/*
 * Describes one social post: its id, the author's nickname and portrait, release time, theme and
 * content, an optional goods picture and a nested list of Comment objects. It also has fields for
 * a linked product's id, image, name and order price. Every value except the comment list is a
 * string copied straight through the accessors, so counts, times and prices stay as text for the
 * caller to interpret.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class Social implements Serializable{
	
	private static final long serialVersionUID = -8675490760730824735L;
	private String social_id;
	private String nick_name;
	private String portrait;
	private String release_time;
	private String note_theme;
	private String note_content;
	/**
	 * The list reference is stored as given, not copied, so later edits to the caller's list show
	 * through getComment. It is null until set.
	 */
	private List<Comment> comment;
	private String goods_pic;
	private String goods;
	/**
	 * The string comments is separate from the comment list. The two are set independently, and
	 * nothing keeps them in agreement.
	 */
	private String comments;
	/**
	 * default_image, goods_name, price_order and goods_id are independent of goods and goods_pic,
	 * so each must be set on its own.
	 */
	private String default_image;
	private String goods_name;
	private String price_order;
	private String goods_id;
	
	public void setComment(List<Comment> comment) {
		this.comment = comment;
	}
	public List<Comment> getComment() {
		return comment;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	public String getNick_name() {
		return nick_name;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public String getPortrait() {
		return portrait;
	}
	public void setRelease_time(String release_time) {
		this.release_time = release_time;
	}
	public String getRelease_time() {
		return release_time;
	}
	public void setNote_theme(String note_theme) {
		this.note_theme = note_theme;
	}
	public String getNote_theme() {
		return note_theme;
	}
	public void setGoods_pic(String goods_pic) {
		this.goods_pic = goods_pic;
	}
	public String getGoods_pic() {
		return goods_pic;
	}
	public void setGoods(String goods) {
		this.goods = goods;
	}
	public String getGoods() {
		return goods;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getComments() {
		return comments;
	}
	public String getSocial_id() {
		return social_id;
	}
	public void setSocial_id(String social_id) {
		this.social_id = social_id;
	}
	public String getNote_content() {
		return note_content;
	}
	public void setNote_content(String note_content) {
		this.note_content = note_content;
	}
	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}
	public String getDefault_image() {
		return default_image;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setPrice_order(String price_order) {
		this.price_order = price_order;
	}
	public String getPrice_order() {
		return price_order;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	
	
}
