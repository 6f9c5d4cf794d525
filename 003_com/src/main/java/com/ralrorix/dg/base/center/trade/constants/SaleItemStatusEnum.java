/*
 * Gives a sales order line one of two states, normal or cancelled, each keyed by a string code
 * equal to the constant name.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 销售明细状态枚举
 */
public enum SaleItemStatusEnum {
    /** 正常 */
    NORMAL("NORMAL", "正常"),

    CANCEL("CANCEL", "取消"),
    ;

    private String code;

    private String desc;

    SaleItemStatusEnum(String code, String desc) {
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
     * Compares with String.equals, so the match is case-sensitive: enumOf("CANCEL") gives CANCEL,
     * while "cancel" or null throws BizException.
     */
    public static SaleItemStatusEnum enumOf(String type) {
        for (SaleItemStatusEnum typeEnum : SaleItemStatusEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
