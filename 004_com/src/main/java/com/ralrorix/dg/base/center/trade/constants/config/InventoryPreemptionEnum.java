/*
 * Lists when stock is preempted; there is one constant, SUBMIT with type 0, and enumOf converts a
 * stored integer into it.
 */
package com.ralrorix.dg.base.center.trade.constants.config;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 库存预占
 */
public enum InventoryPreemptionEnum {

    SUBMIT(0, "提交订单");

    private Integer type;
    private String desc;

    InventoryPreemptionEnum(Integer type, String desc) {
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
     * Any value other than 0, null included, falls through the loop and throws BizException
     * carrying the TYPE_NOT_EXIT code and the value in parentheses.
     */
    public static InventoryPreemptionEnum enumOf(Integer type) {
        for (InventoryPreemptionEnum status : InventoryPreemptionEnum.values()) {
            if (status.getType().equals(type)) {
                return status;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
