/*
 * Contract for error enums exposing a code and a message; isEqual matches a code string against
 * getCode, treating null or empty input as no match.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.exception;

import org.apache.commons.lang3.StringUtils;

public interface IExceptionEnum {

    public String getCode();

    public String getMsg();

    default public boolean isEqual(String code) {
        if (StringUtils.isEmpty(code)) {
            return false;
        }
        return this.getCode().equals(code);
    }


}
