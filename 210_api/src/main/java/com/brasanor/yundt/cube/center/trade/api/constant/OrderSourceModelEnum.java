/*
 * String codes for where an order comes from: B2B, user service or third party. enumOf resolves a
 * stored code to its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum OrderSourceModelEnum {
    B2B("B2B","B2B订单"),
    USER_SERVICE("USER_SERVICE","用服"),
    THIRDPARTY("THIRDPARTY","第三方订单");


    private String code;
    private String desc;

    private OrderSourceModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares each code with String.equals, so matching is case sensitive. "b2b", null or any
     * other unlisted value throws BizException, with the value in parentheses before the message.
     */
    public static OrderSourceModelEnum enumOf(String type) {
        for (OrderSourceModelEnum typeEnum : OrderSourceModelEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
