/*
 * Enumerates sale order business models, each with a string code and description. At class
 * initialisation it builds two static maps: code to constant, used by forCode, and code to
 * description, returned by getCodeAndDesc.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @desc: 销售订单类型
 */
public enum CisSaleOrderBizModelEnum {

    /**
     *  OMS销售订单
     */
    OMS_SALE_ORDER("OMSSALEORDER","OMS销售订单"),
    /**
     *  PCP配货订单
     */
    PCP_SALE_ORDER("PCPSALEORDER","PCP配货订单"),
    /**
     *  内部售后单
     */
    OMS_AFTER_ORDER("OMSAFTERSALE","内部售后单");

    private final String code;
    private final String desc;


    CisSaleOrderBizModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Built once after all constants exist. toMap would fail initialisation if two constants
     * shared a code.
     */
    public static final Map<String,CisSaleOrderBizModelEnum> CODE_LOOKUP = Arrays.stream(CisSaleOrderBizModelEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,thisEnum->thisEnum));

    /**
     * Unlike the enumOf methods of the other enums here, this returns null for an unknown code
     * rather than throwing.
     */
    public static CisSaleOrderBizModelEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(CisSaleOrderBizModelEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,thisEnum-> thisEnum.desc));

    /**
     * An instance method that returns the shared static map. The result is the same for every
     * constant, not just this one's entry.
     */
    public Map<String, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
