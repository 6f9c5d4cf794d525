/*
 * Shipping record types, each a type string with a description; static maps keyed by type, built
 * from values() when the class loads, back forCode and getCodeAndDesc.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum ShippingTypeEnum {
    PREPLAN("PREPLAN", "预配物流"),
    ACTUAL_SHIPPING("ACTUAL_SHIPPING", "实发物流"),
    UPDATE_SHIPPING("UPDATE_SHIPPING", "更改物流"),
    ;

    private String type;

    private String desc;

    /**
     * Keys are the type field; toMap fails class initialization if two constants share one.
     */
    public static final Map<String, ShippingTypeEnum> CODE_LOOKUP =
            Arrays.stream(ShippingTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.type, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP =
            Arrays.stream(ShippingTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.type, thisEnum -> thisEnum.desc));

    ShippingTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The argument is compared with the type field; unknown values return null, e.g.
     * forCode("PREPLAN") gives PREPLAN while forCode("OTHER") gives null.
     */
    public static ShippingTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
