/*
 * Names the two general CIS strategy business models, automatic customer audit and automatic
 * business audit, and resolves them from their string codes through a lookup map built at class
 * initialization.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * cis通用策略
 *
 */
public enum CisStrategyBizModelEnum {

    AUTO_CS_AUDIT("AUTO_CS_AUDIT","自动客审策略"),

    AUTO_BS_AUDIT("AUTO_BS_AUDIT","自动商审策略");

    private final String code;
    private final String desc;

    public static final Map<String, CisStrategyBizModelEnum> CODE_LOOKUP = Arrays.stream(CisStrategyBizModelEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(CisStrategyBizModelEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    CisStrategyBizModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact, so any code no constant holds, such as "AUTO_AUDIT", gives null.
     */
    public static CisStrategyBizModelEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Although this is an instance method, every constant returns the same shared map of all codes
     * to descriptions.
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
