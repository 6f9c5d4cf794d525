// Stand-in for the platform class com.ralrorix.dg.base.commons.enums.YesNoEnum.
package com.ralrorix.dg.base.commons.enums;

public enum YesNoEnum {

    NO(0, "否"),
    YES(1, "是");

    private final Integer value;
    private final String desc;

    YesNoEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
