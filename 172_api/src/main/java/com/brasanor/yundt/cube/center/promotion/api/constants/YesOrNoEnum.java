/*
 * Two-valued flag pairing the Integer codes 0 and 1 with NO and YES and their labels. No reverse
 * lookup from a code is defined.
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

/**
 * 是否：0 否，1 是
 */
public enum YesOrNoEnum {

    NO(0, "否"),
    YES(1, "是");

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
