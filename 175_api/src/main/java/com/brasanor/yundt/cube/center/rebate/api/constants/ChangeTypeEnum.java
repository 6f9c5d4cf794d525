/*
 * Kinds of rebate balance change, each code equal to its constant name. Values are read through
 * toCode and toName rather than getters, and fromCode maps a code back to a constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 返利余额变动类型
 */
public enum ChangeTypeEnum {

    CREATE_ORDER("CREATE_ORDER", "订单抵扣"),
    CANCEL_ORDER("CANCEL_ORDER", "订单取消"),
    CLOSE_ORDER("CLOSE_ORDER", "订单关闭"),
    RETURN_ORDER("RETURN_ORDER", "订单退款"),
    REBATE_NEGATIVE("REBATE_NEGATIVE", "负数返利"),
    MANUAL_ADJUSTMENT_ADD("MANUAL_ADJUSTMENT_ADD", "手工调整增加"),
    MANUAL_ADJUSTMENT_SUB("MANUAL_ADJUSTMENT_SUB", "手工调整减少");

    private final String code;
    private final String desc;

    ChangeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String toCode() {
        return code;
    }

    public String toName() {
        return desc;
    }

    /**
     * Objects.equals makes the match exact and case-sensitive: "CREATE_ORDER" finds CREATE_ORDER,
     * while "create_order" or null returns null.
     */
    public static ChangeTypeEnum fromCode(String type) {
        for (ChangeTypeEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
