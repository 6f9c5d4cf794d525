/*
 * Holds three error code strings and a private map from each to a Chinese message, filled once in
 * the static block and never changed afterwards.
 */
package com.brasanor.yundt.cube.center.payment.dto.exception;

import java.util.HashMap;
import java.util.Map;

public class ErrorCode {

    public static final String INVALID_SIGN = "INVALID_SIGN";
    public static final String INVALID_PARAM = "INVALID_PARAM";
    public static final String SYSTEM_ERROR = "SYSTEM_ERROR";

    private static Map<String, String> errorCodeMapper = new HashMap<>();

    static {

        errorCodeMapper.put(INVALID_PARAM, "参数有误");
        errorCodeMapper.put(INVALID_SIGN, "签名有误");
        errorCodeMapper.put(SYSTEM_ERROR, "系统繁忙");
    }

    /**
     * Returns the mapped message, or a fixed unknown-error text for any other code, including
     * null, since the map holds no null key.
     */
    public static String getErrorMsg(String code) {
        if (errorCodeMapper.keySet().contains(code))
            return errorCodeMapper.get(code);
        else
            return "未知错误";
    }
}
