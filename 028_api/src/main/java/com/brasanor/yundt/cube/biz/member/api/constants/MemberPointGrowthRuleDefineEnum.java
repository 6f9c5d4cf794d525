/*
 * Holds the codes shared by point and growth rules: enable flags, logical delete flags, rule type,
 * brand and value type. Codes restart for each group, so RULE_ENABLE, RULE_DELETED,
 * RULE_TYPE_POINT, BRAND_GLNY and TYPE_POINT all carry 1.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

/**
 * 会员积分与成长值规则
 */
public enum MemberPointGrowthRuleDefineEnum {

    //启用
    RULE_ENABLE(1, "规则启用"),
    //禁用
    RULE_DISABLE(2, "规则禁用"),
    //删除
    RULE_DELETED(1, "逻辑删除"),
    //未删除
    RULE_UNDELETED(0, "逻辑未删除"),
    //规则类型-积分
    RULE_TYPE_POINT(1, "积分类型"),
    //规则- 成长值
    RULE_TYPE_GROWTH(2, "成长值类型"),
    //规则-品牌甲
    BRAND_GLNY(1, "品牌甲"),
    //规则-品牌乙
    BRAND_WKD(2, "品牌乙"),
    //规则-品牌丙
    BRAND_WG(3, "品牌丙"),

    //积分
    TYPE_POINT(1, "积分"),
    //成长值
    TYPE_GROWTH(2, "成长值");

    private final Integer code;

    private final String description;

    private MemberPointGrowthRuleDefineEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
