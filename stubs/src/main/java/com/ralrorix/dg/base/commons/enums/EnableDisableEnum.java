// Stand-in for the platform class com.ralrorix.dg.base.commons.enums.EnableDisableEnum.
package com.ralrorix.dg.base.commons.enums;

public enum EnableDisableEnum {

    ENABLE("enable", "启用"),
    DISABLE("disable", "禁用");

    private final String code;
    private final String desc;

    EnableDisableEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
