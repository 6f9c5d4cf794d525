/*
 * Names the kinds of order strategy, each keyed by a code equal to its constant name. Maps built
 * at class initialization turn codes back into constants and descriptions.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgCisStrategyOrderTypeEnum {
    CUSTOMER("CUSTOMER","自动客审策略"),
    BUSINESS("BUSINESS","自动商审策略"),
    /**
     * PICK and AUTOMATIC_ALLOCATION share one description. This is allowed because only codes key
     * the maps, but the two cannot be told apart by their values in CODE_DESC_MAP.
     */
    PICK("PICK","自动配货策略"),
    PICKED("PICKED","自动下发策略"),

    ORDER_REVIEW("ORDER_REVIEW","订单审核策略"),

    ORDER_CONFIRM("ORDER_CONFIRM","订单确认策略"),
    AUTOMATIC_ALLOCATION("AUTOMATIC_ALLOCATION","自动配货策略"),
    AUTOMATIC_DELIVERY("AUTOMATIC_DELIVERY","自动下发仓库策略");


    private String code;
    private String desc;

    public static final Map<String, DgCisStrategyOrderTypeEnum> CODE_LOOKUP = Arrays.stream(DgCisStrategyOrderTypeEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(DgCisStrategyOrderTypeEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    DgCisStrategyOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for any code that no constant holds.
     */
    public static DgCisStrategyOrderTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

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
