/*
 * Lists the business models of perform orders, each with a code and a description. Two static maps
 * built from values() give lookups by code.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum DgPerformOrderBizModelEnum {
    /**
     * The code is not the constant name here: forCode("OMS_SALE_ORDER") returns null, and only
     * "OMSSALEORDER" matches.
     */
    OMS_SALE_ORDER("OMSSALEORDER", "OMS销售订单(弃用)"),
    PCP_SALE_ORDER("PCPSALEORDER", "PCP配货订单(弃用)"),
    OMS_AFTER_ORDER("OMSAFTERSALE", "内部售后单(弃用)"),
    INVOICE_ORDER("INVOICE_ORDER", "发货订单"),
    INSIDE_SALES_ORDER("INSIDE_SALES_ORDER", "内部销售订单"),
    SMALLB_ORDER("SMALLB_ORDER", "小B订货订单"),
    SMALLB_AFTER_ORDER("SMALLB_AFTER_ORDER", "小B退货订单"),
    F2B_ORDER("F2B_ORDER", "大B订货订单"),
    F2B_AFTER_ORDER("F2B_AFTER_ORDER", "大B退货订单")

    ;

    private final String code;
    private final String desc;

    DgPerformOrderBizModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Collectors.toMap throws on a duplicate key, so two constants with the same code would make
     * class initialization fail.
     */
    public static final Map<String, DgPerformOrderBizModelEnum> CODE_LOOKUP = Arrays.stream(DgPerformOrderBizModelEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, Function.identity()));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgPerformOrderBizModelEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * Returns null for a code that is not in the map.
     */
    public static DgPerformOrderBizModelEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Each constant returns the same shared static map of every code and its description, not just
     * its own entry.
     */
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
