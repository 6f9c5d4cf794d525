/*
 * Enumerates two order statuses, shipped ("5") and received ("6"). Its two lookups behave
 * differently on a miss: enumOf by code throws a BizException, while enumOfDesc by description
 * returns null.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * CSP订单状态
 */
public enum CspOrderStatusEnum {

    /**
     * 已发货
     */
    DELIVERED("5", "已发货"),
    /**
     * 已签收
     */
    RECEIVED("6", "已签收");

    private String type;
    private String desc;

    private CspOrderStatusEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Return the enum of type.
     */
    public static CspOrderStatusEnum enumOf(String type) {

        // Codes are strings, so enumOf("5") returns DELIVERED, but an integer 5 has to be turned
        // into a string before the call.
        for (CspOrderStatusEnum typeEnum : CspOrderStatusEnum.values()) {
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
    public static CspOrderStatusEnum enumOfDesc(String desc) {

        // Matches the description text exactly, so any text that differs even slightly falls
        // through to the null return. Callers must handle that null.
        for (CspOrderStatusEnum typeEnum : CspOrderStatusEnum.values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }

        return null;
    }
}
