/*
 * Names the kinds of object an event record can trace, a sales order or an after-sale order, keyed
 * by codes equal to the constant names. Two static maps built after the constants back forCode and
 * getCodeAndDesc.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.evenrecord;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p> 事件追寻对象类型</p>
 */
public enum EventRecordThoughTypeEnum {
    SALE_ORDER("SALE_ORDER", "销售订单"),
    AFTER_SALE("AFTER_SALE", "内部售后单");
    private final String code;
    private final String desc;

    /**
     * Since the codes equal the names, CODE_LOOKUP.get("SALE_ORDER") matches
     * valueOf("SALE_ORDER"). An unknown code, however, gives null here, where valueOf would throw.
     */
    public static final Map<String, EventRecordThoughTypeEnum> CODE_LOOKUP = Arrays.stream(EventRecordThoughTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(EventRecordThoughTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    EventRecordThoughTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static EventRecordThoughTypeEnum forCode(String code) {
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
