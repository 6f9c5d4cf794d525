/*
 * Enabled or disabled state of a strategy as an Integer, 1 for ENABLE and 0 for STOP, with enumOf
 * as the reverse lookup.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum StrategyEnableEnum {
    ENABLE(1, "启用"),
    STOP(0, "禁用");

    private  Integer type;

    private  String desc;

    public Integer getType() {
        return type;
    }

    public String  getDesc() {
        return desc;
    }

    StrategyEnableEnum(Integer type, String desc){
        this.type=type;
        this.desc=desc;
    }

    /**
     * enumOf(0) returns STOP; an unmatched value, null included, throws BizException whose message
     * starts with the value in parentheses, e.g. "(5)".
     */
    public static StrategyEnableEnum enumOf(Integer type) {

        for (StrategyEnableEnum typeEnum : StrategyEnableEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
