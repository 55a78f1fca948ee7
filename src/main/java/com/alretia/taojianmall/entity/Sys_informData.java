/*
 * Wraps exactly one Sys_inform object for serialization and exposes it through a plain setter and
 * getter.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class Sys_informData implements Serializable {
	private static final long serialVersionUID = -9030442459543721622L;
	
	private Sys_inform sys_inform;

	public void setSys_inform(Sys_inform sys_inform) {
		this.sys_inform = sys_inform;
	}

	public Sys_inform getSys_inform() {
		return sys_inform;
	}
}
