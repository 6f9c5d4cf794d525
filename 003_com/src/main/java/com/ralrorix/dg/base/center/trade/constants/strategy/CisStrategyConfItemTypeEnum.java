/*
 * Lists the configuration items an order-audit or auto-distribution strategy can hold, each keyed
 * by a code equal to its constant name, with a description of the audit rule it stands for. Two
 * maps built at class initialization turn a stored code back into its constant or its description,
 * and forCode and getCodeAndDesc only read those maps.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 订单审核：
 *     转人工审核/规则性审核
 *         订单均不做人工审核
 *         指定金额--时间--订单类型--规则优先级
 *         指定逻辑仓
 *         指定SKU
 *         指定区域
 *         指定客户
 *     规则性审核
 *         买家备注做人工审核
 *         卖家备注做人工审核/商家备注
 *         忽略商家备注
 *         内部备注做人工审核
 *     订单时间
 *         消费支付时间做人工审核
 *
 * 自动配货：
 *         自动配货策略时间设置
 *         指定订单类型
 *         指定标签
 *
 */

public enum CisStrategyConfItemTypeEnum {

    /**
     * Each code must stay unique: Collectors.toMap below throws IllegalStateException on a
     * repeated code, and the enum then fails to initialize.
     */
    NEEDLESS_PERSON_AUDIT("NEEDLESS_PERSON_AUDIT","订单均不做人工审核"),

    DELAY_AUDIT("DELAY_AUDIT","延时审核"),
    AUTO_DISTRIBUTION("AUTO_DISTRIBUTION","自动配货时间设置"),
    SPECIAL_AMOUNT("SPECIAL_AMOUNT","指定金额"),
    SPECIAL_WAREHOUSE("SPECIAL_WAREHOUSE","指定逻辑仓人工审核"),
    SPECIAL_SKU("SPECIAL_SKU","指定SKU人工审核"),
    SPECIAL_AREA("SPECIAL_AREA","指定区域人工审核"),
    SPECIAL_CUSTOMER("SPECIAL_CUSTOMER","指定客户人工审核"),
    BUYER_REMARK("BUYER_REMARK","买家备注做人工审核"),
    SELLER_REMARK("SELLER_REMARK","卖家备注做人工审核/商家备注做人工审核"),
    SELLER_IGNORE("SELLER_IGNORE","忽略商家备注"),
    INTERNAL_REMARK("INTERNAL_REMARK","内部备注做人工审核"),
    SPECIAL_PAYTIME("SPECIAL_PAYTIME","指定时间做人工审核"),
    SPECIAL_ORDER_TPYE("SPECIAL_ORDER_TPYE","指定订单类型做人工审核"),
    SPECIAL_LABEL("SPECIAL_LABEL","指定标签做人工审核"),
    MANUAL_ORDER_NEED_PERSON_AUDIT("MANUAL_ORDER_NEED_PERSON_AUDIT","手工订单做人工审核"),
    IMPORT_ORDER_NEED_PERSON_AUDIT("IMPORT_ORDER_NEED_PERSON_AUDIT","导入订单/导入赠品订单做人工审核"),

    MODIFY_ITEM_NEED_PERSON_AUDIT("MODIFY_ITEM_NEED_PERSON_AUDIT","手工修改商品信息做人工审核"),
    MODIFY_ADDR_NEED_PERSON_AUDIT("MODIFY_ADDR_NEED_PERSON_AUDIT","修改地址做人工审核"),
    MODIFY_SHIPMENT_NEED_PERSON_AUDIT("MODIFY_SHIPMENT_NEED_PERSON_AUDIT","修改物流均做人工审核"),
    /**
     * The lone semicolon ends the constant list, so a new item can be added above it with a
     * trailing comma and nothing else changed.
     */
    ;


    private String code;
    private String desc;

    public static final Map<String, CisStrategyConfItemTypeEnum> CODE_LOOKUP = Arrays.stream(CisStrategyConfItemTypeEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(CisStrategyConfItemTypeEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    CisStrategyConfItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive, so "special_sku" gives null while "SPECIAL_SKU" gives
     * SPECIAL_SKU; callers must handle null for unknown codes.
     */
    public static CisStrategyConfItemTypeEnum forCode(String code) {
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
