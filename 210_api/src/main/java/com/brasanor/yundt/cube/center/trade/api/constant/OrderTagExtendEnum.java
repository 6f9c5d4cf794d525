/*
 * A flag stating whether an order tag is carried over to split child orders, stored as 1 for
 * inherit and 0 for not. enumOf converts the stored integer back to a constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum OrderTagExtendEnum {

    /**
     * 拆单继承
     */
    CHILD_EXTEND(1,"拆分单继承"),
    CHILD_EXTEND_NOT(0,"拆分单不继承");



    private final Integer code;

    private final String desc;

    private OrderTagExtendEnum(Integer code, String desc) {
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
     * Integer.equals compares values, so enumOf(1) finds CHILD_EXTEND. Any other number, or null,
     * throws BizException.
     */
    public static OrderTagExtendEnum enumOf(Integer code) {
        for (OrderTagExtendEnum typeEnum : OrderTagExtendEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",code,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
