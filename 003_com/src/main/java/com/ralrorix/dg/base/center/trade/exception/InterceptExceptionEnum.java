/*
 * Lists intercept reasons keyed by a numeric string code, each with a type tag and a label.
 * Callers resolve a code either strictly through enumOf, which throws a BizException on a miss, or
 * leniently through forCode, which reads the prebuilt CODE_LOOKUP map and returns null.
 */
package com.ralrorix.dg.base.center.trade.exception;

import com.brasanor.cube.commons.exceptions.BizException;
import lombok.Getter;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

@Getter
public enum InterceptExceptionEnum {

    PRICE_CONTROL_INTERCEPT("8001","ORDER_ITEM_PRICE_CONTROL","订单商品价格管控"),
    PRICE_CONTROL_NOT_EXIST_INTERCEPT("8000","PRICE_CONTROL_NOT_EXIST","商品未设置管控价"),
    OTHER("-1","OTHER","其他");

    private String code;
    private String type;
    private String desc;

    /**
     * Built once at class initialisation; Collectors.toMap throws IllegalStateException on
     * duplicate keys, so each constant's code must stay unique.
     */
    public static final Map<String, InterceptExceptionEnum> CODE_LOOKUP =
            Arrays.stream(InterceptExceptionEnum.values()).collect(Collectors.toMap(code -> code.code, code -> code));

    InterceptExceptionEnum(String code, String type, String desc) {
        this.code = code;
        this.type = type;
        this.desc = desc;
    }

    /**
     * Matches on code despite the parameter name: enumOf("8000") gives
     * PRICE_CONTROL_NOT_EXIST_INTERCEPT, and enumOf("9999") throws where forCode("9999") returns
     * null.
     */
    public static InterceptExceptionEnum enumOf(String type) {
        for (InterceptExceptionEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }


    public static InterceptExceptionEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

}
