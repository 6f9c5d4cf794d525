/*
 * Maps the stored payment state of an order, 0 for unpaid and 1 for paid, to a constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 支付状态枚举
 */
public enum SalePayStatusEnum {
    /** 未支付 */
    UN_PAY(0, "未支付"),

    /** 已付款 */
    PAID(1, "已支付"),
    ;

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
     * Uses Integer.equals, so values are compared by number; enumOf(1) gives PAID, and null or any
     * other number throws BizException.
     */
    public static SalePayStatusEnum enumOf(Integer type) {
        for (SalePayStatusEnum typeEnum : SalePayStatusEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
