/*
 * Three order levels coded 0, 1 and 2 as Integers, with a lookup from stored code to constant that
 * rejects anything outside that set.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * <p>
 * 订单等级枚举（0:原单，1：主单，2：子单）
 * </p>
 *
 */
public enum SaleOrderLevelEnum {

    /**
     * 原单
     */
    ORIGINAL(0, "原"),

    /**
     * 主单
     */
    MAIN(1, "主"),

    /**
     * 子单
     */
    CHILD(2, "子");


    private Integer type;
    private String desc;

    SaleOrderLevelEnum(Integer type, String desc) {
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
     * Compares boxed values with equals, so enumOf(2) returns CHILD; enumOf(3) or enumOf(null)
     * leaves the loop and throws BizException with "(3)" or "(null)" in front of the message.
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
