/*
 * Names the kinds of sale-order push. Only one kind exists, a push for an order stopped at
 * customer audit, and it is resolved from its code through a map built at class initialization.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgCisSaleOrderPushTypeEnum {

    CS_AUDIT_PUSH("CS_AUDIT_PUSH","客审拦截推送");

    private final String code;
    private final String desc;

    public static final Map<String, DgCisSaleOrderPushTypeEnum> CODE_LOOKUP = Arrays.stream(DgCisSaleOrderPushTypeEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(DgCisSaleOrderPushTypeEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    DgCisSaleOrderPushTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Gives CS_AUDIT_PUSH only for the exact code "CS_AUDIT_PUSH"; any other code gives null.
     */
    public static DgCisSaleOrderPushTypeEnum forCode(String code) {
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
