/*
 * Maps the abolish flag's string codes "1" and "0" to enum constants and their Chinese yes/no
 * labels, and exposes them through the SaleOrderStatus interface. Two static maps are built once
 * from values(), after the constants exist, and forCode and getCodeAndDesc both read them.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.aftersale;

import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum AfterSaleOrderAbolishEnum implements SaleOrderStatus {
    YES("1", "是"),
    NO("0", "否");
    private final String code;
    private final String desc;

    /**
     * Collectors.toMap throws IllegalStateException if two constants share a code, so each new
     * constant needs its own code.
     */
    public static final Map<String, AfterSaleOrderAbolishEnum> CODE_LOOKUP = Arrays.stream(AfterSaleOrderAbolishEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(AfterSaleOrderAbolishEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    AfterSaleOrderAbolishEnum(String code, String desc) {

        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for any code other than "1" and "0", including an empty string, so callers must
     * check before use.
     */
    public static AfterSaleOrderAbolishEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
