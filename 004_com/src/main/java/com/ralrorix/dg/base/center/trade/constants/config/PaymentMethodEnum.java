/*
 * Enumerates the four payment methods by string type (rebate, balance, credit, period) and maps a
 * stored type string back to its constant through enumOf.
 */
package com.ralrorix.dg.base.center.trade.constants.config;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 支付方式
 */
public enum PaymentMethodEnum {

    REBATE("rebate", "返利抵扣"),
    BALANCE("balance", "余额支付"),
    CREDIT("credit", "信用支付"),
    PERIOD("period", "账期支付");

    private String type;
    private String desc;

    PaymentMethodEnum(String type, String desc) {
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
     * Exact, case-sensitive comparison against each type; an unknown or null string throws
     * BizException, e.g. "cash" produces a message beginning "(cash)".
     */
    public static PaymentMethodEnum enumOf(String type) {
        for (PaymentMethodEnum paymentMethodEnum : PaymentMethodEnum.values()) {
            if (paymentMethodEnum.getType().equals(type)) {
                return paymentMethodEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
