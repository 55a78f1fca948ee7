/*
 * Holds one product review as plain fields with getters and setters, and is Serializable with a
 * fixed serialVersionUID. Two groups of fields sit side by side. One is portrait, addtime,
 * user_name, spec, content and images; the other is the evaluation-prefixed fields with
 * productSpecifications and evaluationImageList. Each getter returns only its own field, so the
 * group a caller fills decides which getters return data.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class CommodityEvaluationObj implements Serializable {
	private static final long serialVersionUID = -2504294646422804261L;
	
	private String portrait; //头像
	private String addtime;
	private String user_name;
	private String spec;
	private String content;
	private String evaluationName;
	private String evaluationImage;
	private String evaluationTime;
	private String evaluationContent;
	private String productSpecifications;
	/**
	 * Image strings are kept as given; evaluationImageList holds EvaluationImageObj entries
	 * instead, and nothing here keeps the two lists in step.
	 */
	private ArrayList<String> images;
	private ArrayList<EvaluationImageObj> evaluationImageList;
	
	public String getPortrait() {
		return portrait;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public ArrayList<String> getImages() {
		return images;
	}
	public void setImages(ArrayList<String> images) {
		this.images = images;
	}
	/**
	 * This is the only constructor, so every instance starts with these five values. portrait,
	 * addtime, user_name, spec, content, images and evaluationImage stay null until their setters
	 * are called.
	 */
	public CommodityEvaluationObj(String evaluationName, String evaluationTime,
			String evaluationContent, String productSpecifications,
			ArrayList<EvaluationImageObj> evaluationImageList) {
		super();
		this.evaluationName = evaluationName;
		this.evaluationTime = evaluationTime;
		this.evaluationContent = evaluationContent;
		this.productSpecifications = productSpecifications;
		this.evaluationImageList = evaluationImageList;
	}
	public String getEvaluationName() {
		return evaluationName;
	}
	public void setEvaluationName(String evaluationName) {
		this.evaluationName = evaluationName;
	}
	public String getEvaluationImage() {
		return evaluationImage;
	}
	public void setEvaluationImage(String evaluationImage) {
		this.evaluationImage = evaluationImage;
	}
	public String getEvaluationTime() {
		return evaluationTime;
	}
	public void setEvaluationTime(String evaluationTime) {
		this.evaluationTime = evaluationTime;
	}
	public String getEvaluationContent() {
		return evaluationContent;
	}
	public void setEvaluationContent(String evaluationContent) {
		this.evaluationContent = evaluationContent;
	}
	public String getProductSpecifications() {
		return productSpecifications;
	}
	public void setProductSpecifications(String productSpecifications) {
		this.productSpecifications = productSpecifications;
	}
	/**
	 * Returns the stored list itself rather than a copy, so a caller that adds to it changes this
	 * object.
	 */
	public ArrayList<EvaluationImageObj> getEvaluationImageList() {
		return evaluationImageList;
	}
	public void setEvaluationImageList(
			ArrayList<EvaluationImageObj> evaluationImageList) {
		this.evaluationImageList = evaluationImageList;
	}
	
	
}
