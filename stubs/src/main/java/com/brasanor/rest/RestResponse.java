// Stand-in for the platform class com.brasanor.rest.RestResponse.
package com.brasanor.rest;

import java.io.Serializable;

public class RestResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SUCCESS_CODE = "0";
    public static final String SUCCESS_MSG = "success";

    public static final RestResponse<Void> VOID = new RestResponse<>();
    public static final RestResponse<String> SUCCEED = new RestResponse<>();
    @SuppressWarnings("rawtypes")
    public static final RestResponse SUCCESS = new RestResponse<>();
    public static final RestResponse<Void> FAIL = new RestResponse<>("-1", "fail");
    public static final RestResponse<String> FAILED = new RestResponse<>("-1", "fail");

    private String resultCode = SUCCESS_CODE;
    private String resultMsg = SUCCESS_MSG;
    private T data;

    public RestResponse() {
    }

    public RestResponse(T data) {
        this.data = data;
    }

    public RestResponse(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public RestResponse(String resultCode, String resultMsg, T data) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.data = data;
    }

    public RestResponse(int resultCode, String resultMsg, T data) {
        this(String.valueOf(resultCode), resultMsg, data);
    }

    public static RestResponse<Long> createLong(Long data) {
        return new RestResponse<>(data);
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RestResponse{resultCode='" + resultCode + "', resultMsg='" + resultMsg + "', data=" + data + "}";
    }
}
