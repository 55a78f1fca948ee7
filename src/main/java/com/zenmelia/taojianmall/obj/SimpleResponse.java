/*
 * Carries a status and message pair, and toBaseModel copies both into a new BaseModel, setting
 * only those two fields.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
	private static final long serialVersionUID = -1477609349345966116L;
	protected String status;
	protected String message;
	
	//helper method
	public BaseModel toBaseModel(){
		BaseModel model=new BaseModel();
		model.message=this.message;
		model.status=this.status;
		return model;
	}
}
