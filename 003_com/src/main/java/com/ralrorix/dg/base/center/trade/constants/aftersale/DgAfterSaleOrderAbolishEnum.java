/*
 * Maps a two-valued yes/no flag between its stored string code and a display text. Constants
 * answer through the SaleOrderStatus getters. Two static maps, built once at class load after the
 * constants exist, serve code lookup (forCode) and code-to-text listing (getCodeAndDesc).
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgAfterSaleOrderAbolishEnum implements SaleOrderStatus {

    YES("1","是"),
    NO("0","否");

    private final String code;
    /** 描述 */
    private final String desc;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    DgAfterSaleOrderAbolishEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Collectors.toMap throws on a repeated key, so each constant's code must stay distinct; here
     * they are "1" and "0".
     */
    public static final Map<String, DgAfterSaleOrderAbolishEnum> CODE_LOOKUP = Arrays.stream(DgAfterSaleOrderAbolishEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static DgAfterSaleOrderAbolishEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgAfterSaleOrderAbolishEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
