/*
 * Defines the after-sale order types, each a code with a Chinese description, and builds two maps
 * once when the enum loads: code to constant, and code to description. HH and EXCHANGE have the
 * same description but different codes, so only the code tells them apart.
 */
package com.ralrorix.dg.base.center.trade.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum AfterSaleOrderTypeEnum {
    JTK("JTK","发货前仅退款"),
    THTK("THTK", "退货退款"),
    FHHTK("FHHTK", "发货后仅退款"),
    HH("HH", "换货"),
    EXCHANGE("EXCHANGE", "换货")
    ;

    private final String code;
    private final String desc;
    /**
     * Keyed by code. If two constants ever shared a code, toMap would throw during class
     * initialization and the enum would fail to load.
     */
    public static final Map<String, AfterSaleOrderTypeEnum> CODE_LOOKUP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,
            thisEnum -> thisEnum.desc));


    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    AfterSaleOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Returns null rather than throwing when no constant has the code. For example,
     * forCode("THTK") gives THTK and forCode("X") gives null.
     */
    public static AfterSaleOrderTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }
}
