/*
 * Gives the codes for point rules: 1 and 2 for enabled and disabled, and 1 and 0 for deleted and
 * not deleted. POINT_RULE_ENABLE and POINT_RULE_DELETED therefore share code 1 and differ only by
 * the field they fill.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

/**
 * 会员积分规则
 */
public enum MemberPointRuleDefineEnum {
    //启用
    POINT_RULE_ENABLE(1, "启用等级"),
    //禁用
    POINT_RULE_DISABLE(2, "禁用等级"),
    //逻辑删除
    POINT_RULE_DELETED(1, "逻辑删除"),
    //未逻辑删除
    POINT_RULE_UNDELETED(0,"未删除");

    private final Integer code;

    private final String description;

    private MemberPointRuleDefineEnum(Integer code, String description) {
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
