/*
 * Names the next automatic operation for an order: four B2B steps and four steps for the audit,
 * picking and warehouse flow. Each is a type string with a Chinese description, and enumOf
 * resolves a type string back to its constant.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum  NextOptTypeEnum {
    B2B_AUTO_AUDIT("B2B_AUTO_AUDIT", "自动审核校验"),
    B2B_AUTO_CHECK("B2B_AUTO_CHECK", "自动订单确认"),
    /**
     * B2B_AUTO_PICK and PICK_AUTO_AUDIT share a description, as do B2B_AUTO_APPOINT and
     * AUTO_SEND_WAREHOUSE. Their type strings differ, so resolve by type, never by description.
     */
    B2B_AUTO_PICK("B2B_AUTO_PICK", "自动配货"),
    B2B_AUTO_APPOINT("B2B_AUTO_APPOINT", "自动下发仓库"),

    CUSTOMER_AUTO_AUDIT("CUSTOMER_AUTO_AUDIT", "自动客审"),
    BUSINESS_AUTO_AUDIT("BUSINESS_AUTO_AUDIT", "自动商审"),
    PICK_AUTO_AUDIT("PICK_AUTO_AUDIT", "自动配货"),
    AUTO_SEND_WAREHOUSE("AUTO_SEND_WAREHOUSE", "自动下发仓库"),

    ;

    private String type;
    private String desc;

    NextOptTypeEnum(String type, String desc){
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
     * Matches the type exactly and case-sensitively in declaration order. An unknown or null value
     * throws BizException with the value in parentheses rather than returning null.
     */
    public static NextOptTypeEnum enumOf(String type) {
        for (NextOptTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
