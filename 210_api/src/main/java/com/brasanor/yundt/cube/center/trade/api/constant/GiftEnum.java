/*
 * Enumerates the gift flag, 1 for a gift and 0 for not a gift. It has two lookups: enumOf by
 * Integer code throws a BizException on a miss, while enumOfDesc by description text returns null.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 赠品标识
 */
public enum GiftEnum {
    /**
     * 赠品
     */
    GIFT(1, "赠品"),
    /**
     * 非赠品
     */
    NOT_GIFT(0, "非赠品");

    private Integer type;
    private String desc;

    private GiftEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Return the enum of type.
     */
    public static GiftEnum enumOf(Integer type) {
        // Compares Integers by equals: enumOf(0) gives NOT_GIFT, enumOf(1) gives GIFT, and any
        // other value or null throws.
        for (GiftEnum typeEnum : GiftEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }

        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * Return the enum of desc, or null if none matches.
     */
    public static GiftEnum enumOfDesc(String desc) {
        // The description match is exact, so text with extra whitespace returns null rather than a
        // constant.
        for (GiftEnum typeEnum : GiftEnum.values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }
        return null;
    }
}
