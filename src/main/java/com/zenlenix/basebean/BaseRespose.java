package com.zenlenix.basebean;

import java.io.Serializable;

/**
 * Envelope of every answer of the mall server: status ("success" when the request went through),
 * message, error_code ("4002" when the token is no longer valid) and the data of the request.
 */
public class BaseRespose<T> implements Serializable {
    public String status;
    public String message;
    public String error_code;
    public T data;

    public BaseRespose() {
    }

    public BaseRespose(String status, String message, String error_code, T data) {
        this.status = status;
        this.message = message;
        this.error_code = error_code;
        this.data = data;
    }

    public boolean success() {
        return "success".equals(status);
    }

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

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseRespose{status='" + status + "', message='" + message + "', error_code='" + error_code
                + "', data=" + data + "}";
    }
}
