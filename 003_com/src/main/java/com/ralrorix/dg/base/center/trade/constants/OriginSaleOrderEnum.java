/*
 * Flags whether an order is the original sales order, stored as 1 for yes and 0 for no; enumOf
 * turns the stored integer back into a constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 是否原销售订单枚举
 */
public enum OriginSaleOrderEnum {
    TRUE(1, "是"),
    FALSE(0, "否");

    private Integer type;

    private String desc;

    OriginSaleOrderEnum(Integer type, String desc) {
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
     * Any other value, null included, matches no constant and throws BizException, e.g. enumOf(2)
     * fails with a message starting "(2)".
     */
    public static OriginSaleOrderEnum enumOf(Integer type) {
        for (OriginSaleOrderEnum typeEnum : OriginSaleOrderEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
