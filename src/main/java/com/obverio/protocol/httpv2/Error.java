package com.obverio.protocol.httpv2;

/**
 * Failure of an HTTP call, handed to the callbacks beside a null result; never thrown.
 * errorCode, errorMsg and errorMsgEn come from the server's error reply; exception holds a
 * transport or parse failure.
 */
public class Error {
    private String url;
    private int errorCode;
    private String errorMsg;
    private String errorMsgEn;
    private Exception exception;

    public Error() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsgEn() {
        return errorMsgEn;
    }

    public void setErrorMsgEn(String errorMsgEn) {
        this.errorMsgEn = errorMsgEn;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Error{" +
                "url='" + url + '\'' +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorMsgEn='" + errorMsgEn + '\'' +
                ", exception=" + exception +
                '}';
    }
}
