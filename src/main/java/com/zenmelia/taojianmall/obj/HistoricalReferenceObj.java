/*
 * Holds one entry made of an int image id, a name string and a brief string. All three are set by
 * the only constructor and can be replaced through setters. The class does not implement
 * Serializable.
 */
package com.zenmelia.taojianmall.obj;

public class HistoricalReferenceObj {
	private int imageid;
	private String dataname;
	private String databrief;
	public HistoricalReferenceObj(int imageid, String dataname, String databrief) {
		super();
		this.imageid = imageid;
		this.dataname = dataname;
		this.databrief = databrief;
	}
	public int getImageid() {
		return imageid;
	}
	public void setImageid(int imageid) {
		this.imageid = imageid;
	}
	public String getDataname() {
		return dataname;
	}
	public void setDataname(String dataname) {
		this.dataname = dataname;
	}
	public String getDatabrief() {
		return databrief;
	}
	public void setDatabrief(String databrief) {
		this.databrief = databrief;
	}
	
}
