/*
 * Holds the two states of matching a strategy to an order, with Integer codes 0 and 1. Lookup
 * takes a String and scans the constants rather than using CODE_LOOKUP, whose keys are Integers.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 策略匹配订单结果枚举
 */
public enum CisStrategyFitStatusEnum {

    WAIT_FIT(0, "待匹配"),
    FITED(1,"已匹配"),

    ;

    private Integer code;

    private String desc;

    private CisStrategyFitStatusEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static final Map<Integer, CisStrategyFitStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Needs the exact decimal text: "1" gives FITED, while "01", " 1" or null give null because
     * equals finds no match.
     */
    public static CisStrategyFitStatusEnum forCode(String code) {
        // codes are Integers, so compare by their text form
        for (CisStrategyFitStatusEnum thisEnum : values()) {
            if (String.valueOf(thisEnum.code).equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Keyed by Integer, unlike forCode's String input.
     */
    public final static Map<Integer, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<Integer, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
