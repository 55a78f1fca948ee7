/*
 * Holds one review image as an id string and a URL string, both given to the only constructor. It
 * is Serializable with a fixed serialVersionUID, so it can be stored inside
 * CommodityEvaluationObj's evaluationImageList.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class EvaluationImageObj implements Serializable
{

	private static final long serialVersionUID = -9125669764134596863L;
	private String evaluationImageId;
    private String evaluationImageUrl;

    public EvaluationImageObj(String evaluationImageId,
			String evaluationImageUrl) {
		super();
		this.evaluationImageId = evaluationImageId;
		this.evaluationImageUrl = evaluationImageUrl;
	}

	public String getEvaluationImageId() {
		return evaluationImageId;
	}

	public void setEvaluationImageId(String evaluationImageId) {
		this.evaluationImageId = evaluationImageId;
	}

	public String getEvaluationImageUrl() {
		return evaluationImageUrl;
	}

	public void setEvaluationImageUrl(String evaluationImageUrl) {
		this.evaluationImageUrl = evaluationImageUrl;
	}

	

    
}
