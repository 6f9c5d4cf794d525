/*
 * Defines the two point rule types, base and behavior, each with a code and display name exposed
 * through IEnum.
 */
package com.brasanor.yundt.cube.biz.member.api.point.enums;

import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.IEnum;

public enum PointRuleTypeEnum implements IEnum{

    BASE("BASE","基础积分类型"),
    BEHAVIOR("BEHAVIOR","行为积分类型");


    private String code;
    private String name;

    PointRuleTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    public static PointRuleTypeEnum fromCode(String code) {
        for (PointRuleTypeEnum tmp : PointRuleTypeEnum.values()) {
            if(tmp.getCode().equals(code)){
                return tmp;
            }
        }
        // An unknown or null code returns null, not a fallback constant, so callers must check the
        // result.
        return null;
    }

}
