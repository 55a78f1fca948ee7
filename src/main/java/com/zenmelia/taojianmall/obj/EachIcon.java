/*
 * Pairs an int image id with an icon string; both are set in the constructor and can be replaced
 * through the setters. The class does not implement Serializable.
 */
package com.zenmelia.taojianmall.obj;

public class EachIcon {
	private int imageid;
	private String iconStr;
	public EachIcon(int imageid, String iconStr) {
		super();
		this.imageid = imageid;
		this.iconStr = iconStr;
	}
	public int getImageid() {
		return imageid;
	}
	public void setImageid(int imageid) {
		this.imageid = imageid;
	}
	public String getIconStr() {
		return iconStr;
	}
	public void setIconStr(String iconStr) {
		this.iconStr = iconStr;
	}
	
	
}
