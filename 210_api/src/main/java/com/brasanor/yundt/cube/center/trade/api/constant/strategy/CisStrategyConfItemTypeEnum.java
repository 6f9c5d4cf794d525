/*
 * Lists the strategy item codes a strategy configuration can refer to, each with a description of
 * the audit rule it stands for. Code lookup and the code-to-description listing both rest on
 * static maps filled once from values() when the class loads, so adding a constant needs only a
 * new, unique code string.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 策略配置关联策略项编码
 */
public enum CisStrategyConfItemTypeEnum {

    NEEDLESS_PERSON_AUDIT("NEEDLESS_PERSON_AUDIT","订单均不做人工审核"),

    DELAY_AUDIT("DELAY_AUDIT","延时审核"),

    SPECIAL_AMOUNT("SPECIAL_AMOUNT","指定金额"),

    SPECIAL_WAREHOUSE("SPECIAL_WAREHOUSE","指定实物仓人工审核"),

    SPECIAL_SKU("SPECIAL_SKU","指定SKU人工审核"),

    SPECIAL_AREA("SPECIAL_AREA","指定区域人工审核"),

    BUYER_REMARK("BUYER_REMARK","买家备注做人工审核"),

    SELLER_REMARK("SELLER_REMARK","卖家备注做人工审核"),

    INTERNAL_REMARK("INTERNAL_REMARK","内部备注做人工审核"),

    SPECIAL_PAYTIME("SPECIAL_PAYTIME","指定时间做人工审核"),

    MANUAL_ORDER_NEED_PERSON_AUDIT("MANUAL_ORDER_NEED_PERSON_AUDIT","手工订单做人工审核"),

    IMPORT_ORDER_NEED_PERSON_AUDIT("IMPORT_ORDER_NEED_PERSON_AUDIT","导入订单/导入赠品订单做人工审核"),

    MODIFY_ITEM_NEED_PERSON_AUDIT("MODIFY_ITEM_NEED_PERSON_AUDIT","手工修改商品信息做人工审核"),

    MODIFY_ADDR_NEED_PERSON_AUDIT("MODIFY_ADDR_NEED_PERSON_AUDIT","修改地址做人工审核"),

    MODIFY_SHIPMENT_NEED_PERSON_AUDIT("MODIFY_SHIPMENT_NEED_PERSON_AUDIT","修改物流均做人工审核"),

    ;

    /**
     * Set only by the constructor, as no setter exists.
     */
    private String code;

    private String desc;

    private CisStrategyConfItemTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Keys must be unique: toMap throws IllegalStateException on a repeat, which would stop the
     * class from loading for every caller.
     */
    public static final Map<String, CisStrategyConfItemTypeEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Exact, case-sensitive match; forCode("DELAY_AUDIT") gives DELAY_AUDIT, while "delay_audit"
     * gives null.
     */
    public static CisStrategyConfItemTypeEnum forCode(String code) {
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
