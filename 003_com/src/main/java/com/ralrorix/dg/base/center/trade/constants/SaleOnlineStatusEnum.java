/*
 * Marks a sale as offline (0) or online (1) and turns the stored integer back into a constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 线上线下
 */
public enum SaleOnlineStatusEnum {
    OFFLINE(0, "线下"),
    ONLINE(1, "线上"),;

    private Integer type;

    private String desc;

    SaleOnlineStatusEnum(Integer type, String desc) {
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
     * An unmatched value throws instead of defaulting, so enumOf(2) or enumOf(null) raises
     * BizException with the value in parentheses.
     */
    public static SaleOnlineStatusEnum enumOf(Integer type) {
        for (SaleOnlineStatusEnum typeEnum : SaleOnlineStatusEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
