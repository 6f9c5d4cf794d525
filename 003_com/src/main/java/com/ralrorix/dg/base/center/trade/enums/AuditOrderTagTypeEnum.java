/*
 * Names the two kinds of order-tag lists used in audit settings, an include list and an exclude
 * list, and enumOf maps a type string back to its constant.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum  AuditOrderTagTypeEnum {
    ORDER_TAG_LIST("ORDER_TAG_LIST","订单标签集合"),
    EXCLUDE_ORDER_TAG_LIST("EXCLUDE_ORDER_TAG_LIST","排除订单标签集合");

    private String type;
    private String desc;

    AuditOrderTagTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType(){
        return type;
    }
    public String getDesc(){
        return desc;
    }

    /**
     * Scans the constants in order. An unmatched or null type throws BizException whose message
     * puts the type in parentheses before the TYPE_NOT_EXIT text, for example "(FOO)" followed by
     * that text.
     */
    public static AuditOrderTagTypeEnum enumOf(String type) {
        for (AuditOrderTagTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
