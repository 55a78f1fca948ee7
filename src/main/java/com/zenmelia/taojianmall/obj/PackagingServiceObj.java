/*
 * A Serializable pair of Strings: a packaging service type and its values. The constructor sets
 * both, and either can be replaced later through its setter.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class PackagingServiceObj implements Serializable{

	/**
	 * A fixed serialVersionUID keeps instances written earlier readable after compatible edits to
	 * the class. Change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 3270588852141876411L;
	
	private String packagingservicetype;
	private String packagingservicevalues;
	
	public PackagingServiceObj(String packagingservicetype,String packagingservicevalues){
		this.packagingservicetype=packagingservicetype;
		this.packagingservicevalues=packagingservicevalues;
	}

	public String getPackagingservicetype() {
		return packagingservicetype;
	}

	public void setPackagingservicetype(String packagingservicetype) {
		this.packagingservicetype = packagingservicetype;
	}

	public String getPackagingservicevalues() {
		return packagingservicevalues;
	}

	public void setPackagingservicevalues(String packagingservicevalues) {
		this.packagingservicevalues = packagingservicevalues;
	}
}
