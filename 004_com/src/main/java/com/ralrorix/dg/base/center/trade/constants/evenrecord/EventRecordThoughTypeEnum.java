/*
 * Enumerates the document types an event record can belong to and builds two static maps from the
 * constants, code to constant and code to description, for lookups.
 */
package com.ralrorix.dg.base.center.trade.constants.evenrecord;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>
 * 行为记录所属单据类型
 * </p>
 *
 */
public enum  EventRecordThoughTypeEnum {
    SALE_ORDER("SALE_ORDER","销售订单"),
    AFTER_SALE("AFTER_SALE","内部售后单"),
    SMALLB_ORDER("SMALLB_ORDER","小B订单"),
    SMALLB_AFTER_ORDER("SMALLB_AFTER_ORDER","小B退货单"),
    ;

    private final String code;
    private final String desc;

    EventRecordThoughTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Built during class initialisation once every constant exists; Collectors.toMap throws
     * IllegalStateException on a repeated key, so codes must stay unique.
     */
    public static final Map<String, EventRecordThoughTypeEnum> CODE_LOOKUP = Arrays.stream(EventRecordThoughTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(EventRecordThoughTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * Returns null, not an exception, for an unknown or null code.
     */
    public static EventRecordThoughTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }
    /**
     * Returns the shared static map itself, so any change a caller makes is seen by every other
     * caller.
     */
    public  Map<String, String> getCodeAndDesc( ){
        return CODE_DESC_MAP;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
