/*
 * Maps yes to code 1 and no to code 0, each with a Chinese label, for integer flag values.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * 是否
 */
public enum YesOrNoEnum {

    YES(1, "是"),
    NO(0, "否");

    private final Integer code;

    private final String desc;

    YesOrNoEnum(Integer code, String desc) {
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
