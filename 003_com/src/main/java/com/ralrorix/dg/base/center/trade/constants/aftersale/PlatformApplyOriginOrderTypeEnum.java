/*
 * Holds original-order type codes with descriptions and static lookup maps built from values().
 * forCode and getCodeAndDesc read those maps.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 原订单类型
 */
public enum  PlatformApplyOriginOrderTypeEnum {
    /**
     * This is the only constant, so both maps hold a single entry keyed "INVENTED".
     */
    INVENTED("INVENTED", "虚拟订单");


    public static final Map<String, PlatformApplyOriginOrderTypeEnum> CODE_LOOKUP = Arrays.stream(PlatformApplyOriginOrderTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformApplyOriginOrderTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PlatformApplyOriginOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Only "INVENTED" resolves. Every other string returns null.
     */
    public static PlatformApplyOriginOrderTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    /**
     * Returns the shared one-entry map, not a copy.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
