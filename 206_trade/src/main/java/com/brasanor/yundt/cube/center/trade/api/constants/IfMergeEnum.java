/*
 * A single constant whose code 0 marks a record as not merged; no merged value is defined.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否合单：0-否
 */
public enum IfMergeEnum {

    NO_MERGE(0);

    private final Integer code;

    IfMergeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
