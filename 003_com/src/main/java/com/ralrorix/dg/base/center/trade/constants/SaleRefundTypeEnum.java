/*
 * Names the three return types, regular, special and buy-back, each keyed by a code equal to its
 * constant name.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 退货类型枚举
 */
public enum SaleRefundTypeEnum {

    /**
     * 常规退货
     */
    NORMAL("NORMAL", "常规退货"),

    /**
     * 特殊退货
     */
    SPECIAL("SPECIAL", "特殊退货"),

    /**
     * 回购退货
     */
    BACK("BACK", "回购退货"),

    ;

    private String code;

    private String desc;

    SaleRefundTypeEnum(String code, String desc) {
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
     * The match is exact and case-sensitive: enumOf("BACK") returns BACK, while "back", null or
     * any unknown code throws BizException carrying the value in parentheses.
     */
    public static SaleRefundTypeEnum enumOf(String type) {
        for (SaleRefundTypeEnum typeEnum : SaleRefundTypeEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
