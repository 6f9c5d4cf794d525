/*
 * Direction of a balance adjustment: 1 means increase and 2 means decrease.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 额度调整类型
 */
public enum GiftBalanceAdjustTypeEnum {

    INCR(1, "增加"),
    DECR(2, "减少");

    private final Integer code;
    private final String desc;

    GiftBalanceAdjustTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the Integer code; no lookup from code back to a constant is defined.
     */
    public Integer getType() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
