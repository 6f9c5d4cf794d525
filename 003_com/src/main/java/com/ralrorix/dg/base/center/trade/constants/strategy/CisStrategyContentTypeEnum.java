/*
 * Names the value formats a strategy setting can take, keyed by lower-case codes that differ from
 * the constant names. The label types in CisStrategyLabelTypeEnum store these same codes in their
 * type field.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum CisStrategyContentTypeEnum {

    /**
     * 数值
     */
    NUMBER("number","数值类型"),

    /**
     * list集合的json字符串
     */
    LIST("list","list集合的json字符串"),


    /**
     * 对象
     */
    OBJECT("object","对象类型的json字符串"),

    /**
     * 范围
     */
    RANGE("amount_range","范围类型"),

    /**
     * 时间
     */
    TIME_RANGE("time_range","时间类型"),

    /**
     * 备注
     */
    REMARK("remark","备注"),

    /**
     * string
     */
    STRING("string","string字符串");


    private String code;
    private String desc;

    /**
     * Codes must stay unique, or Collectors.toMap throws while the class initializes.
     */
    public static final Map<String, CisStrategyContentTypeEnum> CODE_LOOKUP = Arrays.stream(CisStrategyContentTypeEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(CisStrategyContentTypeEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    CisStrategyContentTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Lookup goes by code, not by constant name: forCode("amount_range") gives RANGE, while
     * forCode("RANGE") gives null.
     */
    public static CisStrategyContentTypeEnum forCode(String code) {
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
