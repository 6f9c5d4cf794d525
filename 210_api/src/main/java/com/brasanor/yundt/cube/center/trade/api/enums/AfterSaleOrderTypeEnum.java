/*
 * Maps after-sale order type codes to constants and descriptions: refund before shipping, return
 * and refund, refund after shipping, and exchange.
 */
package com.brasanor.yundt.cube.center.trade.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum AfterSaleOrderTypeEnum {
    JTK("JTK", "发货前仅退款"),
    THTK("THTK", "退货退款"),
    FHHTK("FHHTK", "发货后仅退款"),
    HH("HH", "换货");

    private final String code;
    private final String desc;

    /**
     * Built once at class initialization from values(). Collectors.toMap throws
     * IllegalStateException on a duplicate key, so each constant's code must stay unique or the
     * enum fails to load.
     */
    public static final Map<String, AfterSaleOrderTypeEnum> CODE_LOOKUP = Arrays.stream(AfterSaleOrderTypeEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(AfterSaleOrderTypeEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    AfterSaleOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null, not an exception, when no constant has the given code.
     */
    public static AfterSaleOrderTypeEnum forCode(String code) {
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
