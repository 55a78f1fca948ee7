package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Choice of a payment or delivery method with its checked mark.
 */
public class MethodObj implements Serializable {

    private boolean method;
    private String methodName;

    public MethodObj(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean isMethod() {
        return method;
    }

    public void setMethod(boolean method) {
        this.method = method;
    }
}
