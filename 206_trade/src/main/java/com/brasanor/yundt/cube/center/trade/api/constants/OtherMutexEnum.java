/*
 * A single constant OFF with code 0; no value for mutual exclusion is defined.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否与其他类型的活动互斥：0-否
 */
public enum OtherMutexEnum {

    OFF(0);

    private final Integer code;

    OtherMutexEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
