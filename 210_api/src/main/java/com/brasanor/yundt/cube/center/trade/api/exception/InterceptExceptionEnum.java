/*
 * Enumerates interception reasons, each with a numeric-string code, a type name and a description.
 * Two lookups resolve a code: enumOf scans the constants and throws BizException when none
 * matches, while forCode reads a static map and returns null instead.
 */
package com.brasanor.yundt.cube.center.trade.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum InterceptExceptionEnum {
    PRICE_CONTROL_INTERCEPT("8001", "ORDER_ITEM_PRICE_CONTROL", "订单商品价格管控"),

    PRICE_CONTROL_NOT_EXIST_INTERCEPT("8000", "PRICE_CONTROL_NOT_EXIST", "商品未设置管控价"),

    OTHER("-1", "OTHER", "其他");

    private String code;
    private String type;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    InterceptExceptionEnum(String code, String type, String desc) {
        this.code = code;
        this.type = type;
        this.desc = desc;
    }

    public static InterceptExceptionEnum enumOf(String type) {
        for (InterceptExceptionEnum typeEnum : InterceptExceptionEnum.values()) {
            // The argument is compared with each code, not with type; a null argument matches
            // nothing and ends in the exception.
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        // For input "9999" the message is "(9999)" followed by the TYPE_NOT_EXIT message.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * code 到枚举的映射
     */
    public static final Map<String, InterceptExceptionEnum> CODE_LOOKUP =
            Arrays.stream(InterceptExceptionEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Returns null for a code that has no entry, so callers must check the result.
     */
    public static InterceptExceptionEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }
}
