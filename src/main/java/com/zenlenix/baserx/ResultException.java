package com.zenlenix.baserx;

/**
 * Thrown by GsonResponseBodyConverter when the server answers with success() false. errCode is
 * true when the server reported an error; errorCode holds its error_code.
 */
public class ResultException extends RuntimeException {

    private String errMsg;
    private String errorCode;
    private boolean errCode;

    public ResultException(String errMsg, String errorCode, boolean errCode) {
        super(errMsg);
        this.errMsg = errMsg;
        this.errorCode = errorCode;
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isErrCode() {
        return errCode;
    }
}
