/*
 * Defines the two sources a release-task result can be sent back from, each with the same code and
 * description, and builds a code lookup map once when the enum class initialises.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 放行任务回传类型
 */
public enum SendBackBizTypeEnum {

    E3("E3","E3"),
    WMS("WMS","WMS");

    private final String code;
    private final String desc;

    SendBackBizTypeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }


    /**
     * Built after the constants exist, so values() is complete; toMap would throw on a duplicate
     * code. forCode returns null for an unknown or null code.
     */
    public static final Map<String,SendBackBizTypeEnum> CODE_LOOKUP
            = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static SendBackBizTypeEnum forCode(String code){
        return CODE_LOOKUP.get(code);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
