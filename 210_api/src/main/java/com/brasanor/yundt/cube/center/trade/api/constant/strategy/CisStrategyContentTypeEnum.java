/*
 * Names the formats a strategy content value can take, from a plain number to JSON text of a list
 * or object, and resolves the lowercase code strings to constants through a static map built at
 * class load.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 策略内容类型枚举
 */
public enum CisStrategyContentTypeEnum {

    NUMBER("number","数值类型"),

    LIST("list","list集合的json字符串"),

    OBJECT("object","对象类型的json字符串"),

    STRING("string","string字符串"),

    ;

    private String code;

    private String desc;

    private CisStrategyContentTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static final Map<String, CisStrategyContentTypeEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Codes are lowercase, so forCode("list") gives LIST but forCode("LIST"), the constant name,
     * gives null.
     */
    public static CisStrategyContentTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public final static Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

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
