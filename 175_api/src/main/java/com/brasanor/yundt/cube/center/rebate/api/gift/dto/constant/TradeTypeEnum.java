/*
 * Kinds of balance transactions. Each code equals its constant name, so valueOf(code) also
 * resolves a code.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 额度交易类型
 */
public enum TradeTypeEnum {

    QUOTA_ISSUANCE("QUOTA_ISSUANCE", "额度发放"),
    QUOTA_RETURN("QUOTA_RETURN", "额度回收"),
    ORDER_DEDUCT("ORDER_DEDUCT", "订单扣减"),
    ORDER_REBATE("ORDER_REBATE", "订单返还"),
    MANUAL_IMPORT("MANUAL_IMPORT", "手工导入");

    private final String code;
    private final String desc;

    TradeTypeEnum(String code, String desc) {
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
     * Gives the label for display; a code that matches no constant is returned as is rather than
     * null.
     */
    public static String toName(String code) {
        for (TradeTypeEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.desc;
            }
        }
        return code;
    }
}
