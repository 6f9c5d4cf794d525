/*
 * Maps after-sale service-type codes to constants and descriptions. Unlike some of the sibling
 * enums, its fields are final. Lookup maps are built from values() once at class initialization.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 售后服务类型
 */
public enum PlatformServiceTypeEnum {


    TK("TK", "退款"),
    TH("TH","退货"),
    HH("HH","换货"),
    WX("WX","维修"),
    A2A("A2A","A换A"),
    A2B("A2B","A换B");


    /**
     * There are six keys, "TK" through "A2B", each equal to its constant name. Adding a constant
     * with an existing code fails class loading with IllegalStateException.
     */
    public static final Map<String, PlatformServiceTypeEnum> CODE_LOOKUP = Arrays.stream(PlatformServiceTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformServiceTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));



    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PlatformServiceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Only the six exact codes resolve. forCode("A2B") returns A2B, while "a2b" returns null.
     */
    public static PlatformServiceTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    /**
     * Returns the shared static code-to-description map itself.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
