/*
 * Defines the states of a trade item flow, from created through accepted and quota-locked to
 * completed, released or failed, each pairing a string code with a Chinese description. Two static
 * maps keyed by code are built once when the class initialises. forCode uses the first to turn a
 * stored code back into a constant, and getCodeAndDesc hands out the second.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.tradeflow;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum TradeItemFlowStatusEnum {

    CREATED("CREATED", "已创建"),
    ACCEPT("ACCEPT", "已受理"),
    LOCKED("LOCKED", "已预占额度"),
    SUCCESS("SUCCESS", "已完成"),
    RELAX("RELAX", "已释放"),
    FAIL("FAIL", "失败");

    private String code;

    private String desc;

    /**
     * Collectors.toMap throws on a duplicate key, so a repeated code would make class
     * initialisation fail.
     */
    public final static Map<String, TradeItemFlowStatusEnum> CODE_LOOKUP = Arrays.stream(TradeItemFlowStatusEnum.values()).collect(Collectors.toMap(constant -> constant.code, constant -> constant));

    public final static Map<String, String> CODE_DESC_MAP = Arrays.stream(TradeItemFlowStatusEnum.values()).collect(Collectors.toMap(constant -> constant.code, constant -> constant.desc));

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TradeItemFlowStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A code with no matching constant, for example "DONE", yields null rather than an exception.
     */
    public static TradeItemFlowStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Every constant returns the same map instance, so SUCCESS.getCodeAndDesc() and
     * FAIL.getCodeAndDesc() give one object.
     */
    public Map<String, String> getCodeAndDesc() {

        return CODE_DESC_MAP;
    }

}
