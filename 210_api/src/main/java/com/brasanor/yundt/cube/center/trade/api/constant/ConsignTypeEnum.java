/*
 * Enumerates the consignment method as own warehouse or third-party warehouse fulfilment, keyed by
 * the digit strings "0" and "1". enumOf maps these strings back to constants.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 配货方式
 */
public enum ConsignTypeEnum {
    /**
     * 自有仓
     */
    SELF_OWNED("0", "自有仓"),
    /**
     * 三方仓履约
     */
    THIRD("1", "三方仓履约");

    /**
     * Stored as a String, so callers holding an integer must convert it first. enumOf("1") gives
     * THIRD, while a value like "01" matches nothing.
     */
    private String type;
    private String desc;

    private ConsignTypeEnum(String type, String desc) {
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
    public static ConsignTypeEnum enumOf(String type) {

        for (ConsignTypeEnum typeEnum : ConsignTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }

        // Any unmatched or null type ends here with a BizException naming the rejected value.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
