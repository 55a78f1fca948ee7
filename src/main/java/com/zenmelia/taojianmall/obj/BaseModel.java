package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Answer of the BaseAsyncTask requests: status "success" means the request went through, error_code
 * 0 means no error. infCode is set by the task to the request id it was sent for, state marks a
 * body that could not be parsed (and carries the logistics state of a tracking answer). The
 * logistics answer (235) also puts its goods picture, count, waybill number, contact and company
 * at the top level.
 */
public class BaseModel<T> implements Serializable {
    protected String status;
    protected String message;
    private T data;
    private int error_code;
    private String state;
    private int infCode;
    private String goods_image;
    private String goods_num;
    private String nu;
    private String contact;
    private String deliver_company;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getInfCode() {
        return infCode;
    }

    public void setInfCode(int infCode) {
        this.infCode = infCode;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getNu() {
        return nu;
    }

    public String getContact() {
        return contact;
    }

    public String getDeliver_company() {
        return deliver_company;
    }
}
