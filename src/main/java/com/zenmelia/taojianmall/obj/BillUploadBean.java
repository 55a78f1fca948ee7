package com.zenmelia.taojianmall.obj;

/**
 * 上传服务单每个售后商品的对象
 */
public class BillUploadBean {
}
