/*
 * Y holds Integer code 1 and N holds 0; getCode returns the boxed value, the same type as
 * MetaAttributeDto.isCalcFactor.
 */
package com.brasanor.yundt.cube.center.meta.api.constants;

/** 是否计算因子 */
public enum AttributeIsCalcFactorEnum {
    Y(1),
    N(0);

    private final Integer code;

    AttributeIsCalcFactorEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
