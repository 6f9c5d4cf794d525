package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * The status of an activity item; the key is the constant name.
 */
public enum ActivityItemStatusEnum {

    ENABLED("ENABLED", "ENABLED"),
    NEW("NEW", "NEW"),
    DISABLED("DISABLED", "DISABLED");

    private final String value;
    private final String desc;

    ActivityItemStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getKey() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
