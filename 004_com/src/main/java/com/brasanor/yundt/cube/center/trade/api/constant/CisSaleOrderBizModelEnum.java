/*
 * Lists the sales-order business models, each pairing a code string with a Chinese description,
 * and builds two static maps keyed by code so a code can be resolved back to its constant or its
 * description.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 销售订单业务类型
 */
public enum CisSaleOrderBizModelEnum {
    OMS_SALE_ORDER("OMSSALEORDER", "OMS销售订单"),
    PCP_SALE_ORDER("PCPSALEORDER", "PCP配货订单"),
    XB_ORDER("XB_ORDER","小B订单"),
    OMS_AFTER_ORDER("OMSAFTERSALE", "内部售后单"),
    XB_AFTER_ORDER("XB_AFTER_ORDER","小B退货单")
    ;

    private final String code;
    private final String desc;

    CisSaleOrderBizModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Static fields run after all enum constants exist, so values() is complete here; toMap throws
     * IllegalStateException if two constants share a code, so codes must stay unique.
     */
    public static final Map<String, CisSaleOrderBizModelEnum> CODE_LOOKUP = Arrays.stream(CisSaleOrderBizModelEnum.values())
            .collect(Collectors.toMap(CisSaleOrderBizModelEnum::getCode, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(CisSaleOrderBizModelEnum.values())
            .collect(Collectors.toMap(CisSaleOrderBizModelEnum::getCode, CisSaleOrderBizModelEnum::getDesc));

    /**
     * Gives null when no constant has that code; the match is exact, so "XB_ORDER" yields XB_ORDER
     * while "xb_order" yields null.
     */
    public static CisSaleOrderBizModelEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Does not depend on the constant it is called on; every constant returns the same shared
     * code-to-description map.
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
