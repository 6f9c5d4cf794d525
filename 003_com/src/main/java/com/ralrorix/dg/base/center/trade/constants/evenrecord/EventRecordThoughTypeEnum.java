/*
 * Distinguishes the two document kinds an event record can refer to: sale order and after-sale
 * order. It keeps static code lookups built from values() when the class initializes.
 */
package com.ralrorix.dg.base.center.trade.constants.evenrecord;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 事件记录单据类型
 */
public enum EventRecordThoughTypeEnum {

    SALE_ORDER("SALE_ORDER", "销售订单"),
    AFTER_SALE("AFTER_SALE", "内部售后单");

    /**
     * These two maps are built in declaration order after both constants exist. Duplicate codes
     * would make toMap throw at load time.
     */
    public static final Map<String, EventRecordThoughTypeEnum> CODE_LOOKUP = Arrays.stream(EventRecordThoughTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(EventRecordThoughTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
    private final String code;
    private final String desc;

    EventRecordThoughTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * A lookup miss returns null. For example, "SALE_ORDER" resolves, but "SALEORDER" does not.
     */
    public static EventRecordThoughTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    /**
     * Every constant returns this same static map.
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
