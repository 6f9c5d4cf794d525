/*
 * Two fit states, waiting (0) and matched (1), keyed by Integer codes; forCode accepts the code as
 * text and turns it back into a constant.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum CisStrategyFitStatusEnum {

    WAIT_FIT(0,"待匹配"),

    FITED(1,"已匹配");

    private Integer code;
    private String desc;

    public static final Map<Integer, CisStrategyFitStatusEnum> CODE_LOOKUP = Arrays.stream(CisStrategyFitStatusEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    public static final Map<Integer,String> CODE_DESC_MAP = Arrays.stream(CisStrategyFitStatusEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    CisStrategyFitStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Parses the text first. "1" gives FITED, and "2" gives null because no constant has it. Null,
     * " 1" or "x" make Integer.valueOf throw NumberFormatException, which is caught and also gives
     * null.
     */
    public static CisStrategyFitStatusEnum forCode(String code) {
        try {
            return CODE_LOOKUP.get(Integer.valueOf(code));
        } catch (NumberFormatException e) {
            return null;
        }
    }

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
