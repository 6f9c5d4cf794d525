/*
 * Codes 0 for off and 1 for on, controlling exclusion among activities of the same kind.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否与同类活动互斥：0-否，1-是
 */
public enum SimilarMutexEnum {

    OFF(0),
    ON(1);

    private final Integer code;

    SimilarMutexEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
