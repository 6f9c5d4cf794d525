/*
 * Gift grant type for balance accounts: "1" proportional and "2" amount-based. fromCode resolves a
 * constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 赠送类型 (同额度账户的赠送类型)
 */
public enum GiftTypeEnum {

    PROPORTION_GIVE("1", "按比例赠送"),
    SUM_GIVE("2", "满额赠送");

    private final String code;
    private final String desc;

    GiftTypeEnum(String code, String desc) {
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
     * Compares with Objects.equals, so null or unknown input returns null instead of throwing.
     */
    public static GiftTypeEnum fromCode(String type) {
        for (GiftTypeEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
