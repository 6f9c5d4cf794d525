/*
 * Names the three strategy module kinds (customer audit, business audit and picking) and resolves
 * a code to its constant through a static map built once at class load from values().
 */
package com.brasanor.yundt.cube.center.trade.api.constant.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 策略模块类型：客审、商审、配货策略
 */
public enum CisStrategyOrderTypeEnum {

    CUSTOMER("CUSTOMER","自动客审策略"),

    BUSINESS("BUSINESS","自动商审策略"),

    PICK("PICK","自动配货策略"),

    ;

    private String code;

    private String desc;

    private CisStrategyOrderTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static final Map<String, CisStrategyOrderTypeEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Null for any code not among the three.
     */
    public static CisStrategyOrderTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public final static Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * Returns the same static map from any constant, holding all three codes with their
     * descriptions.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
