/*
 * Maps goods-return codes (received or not received) to constants and descriptions through two
 * static maps built from values() at class initialization. forCode and getCodeAndDesc only read
 * those maps.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 退货状态
 */
public enum PlatformApplyGoodsReturnTypeEnum {

    RECEIVED("RECEIVED", "已收到货"),
    NO_RECEIVED("NO_RECEIVED", "未收到货");

    /**
     * A duplicate code among constants makes toMap throw when the class loads, so codes must stay
     * unique.
     */
    public static final Map<String, PlatformApplyGoodsReturnTypeEnum> CODE_LOOKUP = Arrays.stream(PlatformApplyGoodsReturnTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformApplyGoodsReturnTypeEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));



    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PlatformApplyGoodsReturnTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * forCode("RECEIVED") returns RECEIVED. A code outside the two listed ones returns null.
     */
    public static PlatformApplyGoodsReturnTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    /**
     * Any constant returns the one shared static map, here holding two entries.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
