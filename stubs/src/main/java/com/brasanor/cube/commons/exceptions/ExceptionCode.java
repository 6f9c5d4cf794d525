// Stand-in for the platform class com.brasanor.cube.commons.exceptions.ExceptionCode.
package com.brasanor.cube.commons.exceptions;

public enum ExceptionCode {

    SUCCESS("0", "success"),
    FAIL("-1", "fail"),
    INVALID_PARAM("10001", "无效的请求参数"),
    VALIDATION_FAIL("10002", "校验失败");

    private final String code;
    private final String msg;

    ExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
