/*
 * A one-constant status enum: getStatus returns the stored string "CANCEL", and desc repeats it.
 * CANCEL is the only status this type can hold.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * A record's status (such as a cancelled activity join).
 */
public enum ConstantsStatusEnum {

    CANCEL("CANCEL", "CANCEL");

    private final String value;
    private final String desc;

    ConstantsStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getStatus() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
