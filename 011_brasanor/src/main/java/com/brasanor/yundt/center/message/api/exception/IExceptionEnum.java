/*
 * Contract shared by the error-code enums: a code, a message, and a default code comparison.
 */
package com.brasanor.yundt.center.message.api.exception;

import org.apache.commons.lang3.StringUtils;

/**
 * 异常枚举接口
 */
public interface IExceptionEnum {

    /**
     * 获取异常响应的错误码
     * @return
     */
    String getCode();

    /**
     * 获取异常响应的错误提示
     * @return
     */
    String getMsg();

    /**
     * 异常码比对
     * @param code
     * @return
     */
    default boolean isEqual(String code) {
        // Null or empty input returns false without calling getCode; otherwise the match is exact
        // and case-sensitive.
        if(StringUtils.isEmpty(code)) {
            return false;
        }
        return getCode().equals(code);
    }
}
