/*
 * Whether an advance must be returned. YES is "1" and NO is "0". Helpers map code to label and
 * label to constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 是否归还
 */
public enum SendBackEnum {

    YES("1", "是"),
    NO("0", "否");

    private final String code;
    private final String desc;

    SendBackEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Falls back to the input code when unmatched; "1" yields the yes label, "5" yields "5".
     */
    public static String toName(String code) {
        for (SendBackEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.desc;
            }
        }
        return code;
    }

    /**
     * Returns the constant itself, not its code, and null when the label does not match exactly.
     */
    public static SendBackEnum fromName(String name) {
        for (SendBackEnum e : values()) {
            if (Objects.equals(e.desc, name)) {
                return e;
            }
        }
        return null;
    }
}
