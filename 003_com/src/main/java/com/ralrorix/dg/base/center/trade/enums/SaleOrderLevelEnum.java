/*
 * Encodes an order's level as an integer, 0 for original, 1 for main and 2 for child, and maps the
 * integer back to its constant.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum SaleOrderLevelEnum {
    ORIGINAL(0, "原"),
    MAIN(1, "主"),
    CHILD(2, "子");

    private Integer type;
    private String desc;

    SaleOrderLevelEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType(){
        return type;
    }
    public String getDesc(){
        return desc;
    }

    /**
     * enumOf(2) returns CHILD. Any other value, including null, throws BizException whose message
     * begins with that value in parentheses.
     */
    public static SaleOrderLevelEnum enumOf(Integer type) {
        for (SaleOrderLevelEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
