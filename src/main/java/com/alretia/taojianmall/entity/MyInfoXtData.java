/*
 * Wraps a single list of Sys_inform entries, so a response carrying that list can be stored and
 * serialized as one object.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class MyInfoXtData implements Serializable{
	private static final long serialVersionUID = -8629483761056150089L;
	private List<Sys_inform> sys_inform;

	public void setSys_inform(List<Sys_inform> sys_inform) {
		this.sys_inform = sys_inform;
	}

	public List<Sys_inform> getSys_inform() {
		return sys_inform;
	}
	
}
