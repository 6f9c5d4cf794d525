/*
 * Account validity kind: code 1 long-term, 2 temporary, each with a description; codes are boxed
 * Integer, unlike the int keys of the IEnum types.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 账号有效期类型
 */
public enum ValidTypeEnum {
    NORMAL(1, "长期有效"),
    TEMP(2, "临时");

    private final Integer code;
    private final String desc;

    ValidTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
