package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 启用状态. The key is the constant's name, as stored.
 */
public enum EnableStatusEnum {

    ENABLE("启用"),
    DISABLE("停用");

    private final String desc;

    EnableStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return name();
    }

    public String getDesc() {
        return desc;
    }
}
