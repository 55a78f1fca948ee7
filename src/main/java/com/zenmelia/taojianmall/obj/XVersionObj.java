/*
 * Pairs a size_id string with a version string. Both stay null until set, since only the default
 * constructor exists.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class XVersionObj implements Serializable {

	private String size_id;
	private String version;

	public String getSize_id() {
		return size_id;
	}

	public void setSize_id(String size_id) {
		this.size_id = size_id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
