/*
 * Marks an order's place in the order hierarchy by Integer type: 0 original, 1 main, 2 child.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleOrderLevelEnum {

    /**
     *
     * 原始订单
     */
    ORIGINAL(0, "原"),

    /**
     *
     * 主订单
     */
    MAIN(1, "主"),

    /**
     *
     * 子订单
     */
    CHILD(2, "子");

    private Integer type;
    private String desc;

    DgSaleOrderLevelEnum(Integer type, String desc) {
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
     * Compares with Integer.equals, so an autoboxed 1 returns MAIN. A null argument, or a value
     * outside 0 to 2 such as 3, matches no constant and throws a BizException with the value in
     * parentheses before the TYPE_NOT_EXIT message.
     */
    public static DgSaleOrderLevelEnum enumOf(Integer type) {
        for (DgSaleOrderLevelEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
