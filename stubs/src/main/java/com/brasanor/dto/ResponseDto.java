// Stand-in for the platform class com.brasanor.dto.ResponseDto.
package com.brasanor.dto;

import com.brasanor.rest.RestResponse;
import com.brasanor.vo.BaseVo;

public class ResponseDto<T> extends BaseVo {

    private static final long serialVersionUID = 1L;

    public static final ResponseDto<Void> VOID = new ResponseDto<>();
    public static final RestResponse<String> SUCCEED = RestResponse.SUCCEED;

    private String result = "SUCC";
    private T data;
    private String errorCode;
    private String errorMessage;

    public ResponseDto() {
    }

    public ResponseDto(T data) {
        this.data = data;
    }

    public ResponseDto(String result, T data, String errorCode) {
        this(result, data, errorCode, null);
    }

    public ResponseDto(String result, T data, String errorCode, String errorMessage) {
        this.result = result;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static ResponseDto<Long> createLong(Long value) {
        return new ResponseDto<>(value);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
