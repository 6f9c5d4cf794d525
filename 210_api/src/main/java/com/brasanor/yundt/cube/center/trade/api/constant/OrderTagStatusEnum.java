/*
 * Enabled or disabled state of an order tag, stored as 1 and 0. enumOf maps the stored integer to
 * its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum OrderTagStatusEnum {

    /**
     * 订单标签状态
     */
    OPEN(1,"启用"),
    CLOSE(0,"禁用");

    private final Integer code;

    private final String desc;

    private OrderTagStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Any code other than 0 or 1, null included, ends in BizException; for example enumOf(2)
     * reports "(2)" followed by the TYPE_NOT_EXIT message.
     */
    public static OrderTagStatusEnum enumOf(Integer code) {
        for (OrderTagStatusEnum typeEnum : OrderTagStatusEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",code,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
