/*
 * Item authorization rule types, each pairing an Integer code with a display name; no reverse
 * lookup is defined, so callers match codes through getRuleType.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.constants;

/**
 * 商品授权规则类型枚举
 */
public enum AuthItemRuleTypeEnum {

    /**
     * This is the only negative code.
     */
    UN_AUTH(-1, "无授权"),
    ALL_ITEM(0, "全部商品"),
    CATEGORY(1, "指定品类"),
    ITEM(2, "指定商品");

    /**
     * 规则类型
     */
    private Integer ruleType;
    /**
     * 名称
     */
    private String name;

    AuthItemRuleTypeEnum(Integer ruleType, String name) {
        this.ruleType = ruleType;
        this.name = name;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public String getName() {
        return name;
    }
}
