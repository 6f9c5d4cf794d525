// Stand-in for the platform class com.brasanor.exceptions.ExceptionCode.
package com.brasanor.exceptions;

public enum ExceptionCode {

    SUCCESS("0", "success"),
    FAIL("-1", "fail");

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
