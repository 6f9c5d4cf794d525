/*
 * Names the two auto-audit strategy business-module codes and resolves a code string to its
 * constant through a static map built at class load, giving null when no constant has that exact
 * code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 订单业务模块code
 */
public enum CisStrategyBizModelEnum {

    AUTO_CS_AUDIT("AUTO_CS_AUDIT","自动客审策略"),

    AUTO_BS_AUDIT("AUTO_BS_AUDIT","自动商审策略"),

    ;

    private final String code;

    private final String desc;

    private CisStrategyBizModelEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static final Map<String, CisStrategyBizModelEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static CisStrategyBizModelEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public final static Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * Though an instance method, every constant returns the same shared static map of all codes to
     * descriptions, not just its own entry.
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
