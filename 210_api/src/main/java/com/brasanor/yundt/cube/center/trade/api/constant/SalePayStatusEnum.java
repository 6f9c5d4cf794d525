/*
 * Payment status coded 0 for unpaid and 1 for paid, with a lookup from stored Integer code to
 * constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 支付状态
 *
 */
public enum SalePayStatusEnum {

    /**
     * 未支付
     */
    UN_PAY(0, "未支付"),
    /**
     * 已支付
     */
    PAID(1, "已支付");

    private Integer type;
    private String desc;

    SalePayStatusEnum(Integer type, String desc) {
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
     * Value comparison through Integer.equals: enumOf(1) gives PAID, while 2 or null finds no
     * constant and throws BizException formatted as "(2)" plus the TYPE_NOT_EXIT message.
     */
    public static SalePayStatusEnum enumOf(Integer type) {
        for (SalePayStatusEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
