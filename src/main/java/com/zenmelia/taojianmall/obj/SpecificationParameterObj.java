/*
 * Holds two independent string pairs for a specification entry. parametertype and parametervalues
 * are set by the only constructor. name and attr_value start null and are filled only through
 * setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class SpecificationParameterObj implements Serializable {
	private static final long serialVersionUID = -5541776646901708404L;
	private String name;
	private String attr_value;
	
	private String parametertype;
	private String parametervalues;

	/**
	 * With no no-arg constructor, code that creates this object must supply parametertype and
	 * parametervalues up front.
	 */
	public SpecificationParameterObj(String parametertype, String parametervalues) {
		super();
		this.parametertype = parametertype;
		this.parametervalues = parametervalues;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAttr_value() {
		return attr_value;
	}

	public void setAttr_value(String attr_value) {
		this.attr_value = attr_value;
	}

	public String getParametertype() {
		return parametertype;
	}

	public void setParametertype(String parametertype) {
		this.parametertype = parametertype;
	}

	public String getParametervalues() {
		return parametervalues;
	}

	public void setParametervalues(String parametervalues) {
		this.parametervalues = parametervalues;
	}
	
	
	
	
	
}
