// Stand-in for the platform class com.brasanor.constant.RpcExceptionCode.
package com.brasanor.constant;

public final class RpcExceptionCode {

    public static final String CODE_INVALID_PARAM = "INVALID_PARAM";
    public static final String CODE_SYS_ERROR = "SYS_ERROR";

    private RpcExceptionCode() {
    }
}
