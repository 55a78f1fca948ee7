/*
 * A holder for two String values, shanghumingzi and shanghuzhuangtai, which the constructor sets
 * together. Both fields are public, so the accessors are optional.
 */
package com.zenmelia.taojianmall.obj;

public class PendingPaymentObj {

	public String shanghumingzi;
	public String shanghuzhuangtai;
	
	/**
	 * There is no no-argument constructor, so both values must be supplied when an instance is
	 * created, although either may be null.
	 */
	public PendingPaymentObj(String shanghumingzi,String shanghuzhuangtai){
		this.shanghumingzi=shanghumingzi;
		this.shanghuzhuangtai=shanghuzhuangtai;
	}

	public String getShanghumingzi() {
		return shanghumingzi;
	}

	public void setShanghumingzi(String shanghumingzi) {
		this.shanghumingzi = shanghumingzi;
	}

	public String getShanghuzhuangtai() {
		return shanghuzhuangtai;
	}

	public void setShanghuzhuangtai(String shanghuzhuangtai) {
		this.shanghuzhuangtai = shanghuzhuangtai;
	}
}
