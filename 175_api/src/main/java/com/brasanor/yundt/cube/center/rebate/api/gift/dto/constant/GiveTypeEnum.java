/*
 * How gifts are granted: by proportion ("1") or by reaching an amount ("2"). Helpers convert
 * between code and label.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 赠送类型
 */
public enum GiveTypeEnum {

    PROPORTION("1", "按比例赠送"),
    AMOUNT_OF_MONEY("2", "满额赠送");

    private final String code;
    private final String desc;

    GiveTypeEnum(String code, String desc) {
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
     * Returns the label, or the input unchanged when no constant matches. Null input therefore
     * returns null.
     */
    public static String toName(String code) {
        for (GiveTypeEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.desc;
            }
        }
        return code;
    }

    /**
     * Matches the label exactly and returns its code, or null when nothing matches.
     */
    public static String nameToCode(String name) {
        for (GiveTypeEnum e : values()) {
            if (Objects.equals(e.desc, name)) {
                return e.code;
            }
        }
        return null;
    }
}
