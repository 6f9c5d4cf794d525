/*
 * Maps refund-type codes to constants and descriptions. Two static maps are filled from values()
 * at class initialization, and forCode and getCodeAndDesc read them.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 退款类型
 */
public enum PlatformApplyRefundTypeEnum {

    REFUND_RETURN("REFUND_RETURN","退货退款"),
    EXCHANGE("EXCHANGE","换货"),
    REFUND_ONLY("REFUND_ONLY","仅退款");

    /**
     * The keys are the three code strings, which equal the constant names. A repeated code would
     * make toMap throw while the class initializes.
     */
    public static final Map<String, PlatformApplyRefundTypeEnum> CODE_LOOKUP = Arrays.stream(PlatformApplyRefundTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * For example, "REFUND_ONLY" maps to "仅退款".
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformApplyRefundTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));



    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PlatformApplyRefundTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * forCode("EXCHANGE") returns EXCHANGE. An unknown or differently cased code returns null.
     */
    public static PlatformApplyRefundTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
