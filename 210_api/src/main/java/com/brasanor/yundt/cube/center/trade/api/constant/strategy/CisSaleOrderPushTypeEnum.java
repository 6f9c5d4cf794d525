/*
 * Ties one push-type code to its constant and label; two static maps, filled from values() when
 * the class loads, back code lookup and the code-to-label listing.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 推送类型
 */
public enum CisSaleOrderPushTypeEnum {

    CS_AUDIT_PUSH("CS_AUDIT_PUSH","客审拦截推送"),

    ;

    private final String code;

    private final String desc;

    private CisSaleOrderPushTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Static fields run after the constants are built, so values() is complete here; a repeated
     * code would make toMap throw at class load.
     */
    public static final Map<String, CisSaleOrderPushTypeEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static CisSaleOrderPushTypeEnum forCode(String code) {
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
