/*
 * Lists the scopes a settlement rule can apply to, each pairing an Integer code from 1 to 4 with a
 * Chinese label that getCode and getDesc read back.
 */
package com.brasanor.yundt.cube.center.payment.service.settlement.enums;

/**
 * 清算规则适用范围
 */
public enum SettlementRuleAdaptTypeEnum {
    ADAPT_ALL_ITEM(1,"所有商品"),
    ADAPT_CATEGORY_ITEM(2,"指定类目商品"),
    ADAPT_BRAND_ITEM(3,"指定品牌商品"),
    ADAPT_SINGLE_ITEM(4,"指定单个商品")
    ;

    private Integer code;
    private String desc;

    SettlementRuleAdaptTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
