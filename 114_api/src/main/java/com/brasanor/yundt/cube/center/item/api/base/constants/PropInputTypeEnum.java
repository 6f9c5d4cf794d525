/*
 * Integer codes for property input types, with SELECT as 1 and INPUT as 2.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum PropInputTypeEnum {
    SELECT(1),
    INPUT(2);

    private final Integer code;

    PropInputTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
