/*
 * Holds a single isAuto flag, false until set, exposed as the bean property auto.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class UserObj implements Serializable {

	protected boolean isAuto;

	public boolean isAuto() {
		return isAuto;
	}

	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}
}
