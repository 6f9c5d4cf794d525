/*
 * Lists performance order business models, each with a code string and Chinese description; static
 * maps built from values() let forCode and getCodeAndDesc resolve by code.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgPerformOrderBizModelEnum {

    OMS_SALE_ORDER("OMSSALEORDER", "OMS销售订单(弃用)"),
    PCP_SALE_ORDER("PCPSALEORDER", "PCP配货订单(弃用)"),
    OMS_AFTER_ORDER("OMSAFTERSALE", "内部售后单(弃用)"),
    INVOICE_ORDER("INVOICE_ORDER", "发货订单"),

    INSIDE_SALES_ORDER("INSIDE_SALES_ORDER","内部销售订单"),
    ;

    private final String code;
    private final String desc;

    /**
     * Keys are codes, which differ from several constant names: OMS_SALE_ORDER is found under
     * "OMSSALEORDER", not under its name.
     */
    public static final Map<String, DgPerformOrderBizModelEnum> CODE_LOOKUP = Arrays.stream(DgPerformOrderBizModelEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgPerformOrderBizModelEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    DgPerformOrderBizModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact-match lookup; any other string, including a constant name such as "PCP_SALE_ORDER",
     * yields null.
     */
    public static DgPerformOrderBizModelEnum forCode(String code) {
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
