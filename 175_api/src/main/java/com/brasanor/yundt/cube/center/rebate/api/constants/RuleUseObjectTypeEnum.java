/*
 * Names the object kinds a rule can apply to, each with an immutable code and label, and converts
 * a code back to a constant with fromCode.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

/**
 * 规则使用对象类型
 */
public enum RuleUseObjectTypeEnum {
    /**
     * 全品
     */
    ALL("ALL", "全品"),
    /**
     * 产品
     */
    PRODUCT("PRODUCT", "产品"),
    /**
     * 赠品
     */
    GIFT("GIFT", "赠品"),
    /**
     * 物料
     */
    MATERIAL("MATERIAL", "物料");

    private final String code;
    private final String name;

    RuleUseObjectTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for a code that matches no constant, and for null.
     */
    public static RuleUseObjectTypeEnum fromCode(String code) {
        for (RuleUseObjectTypeEnum typeEnum : RuleUseObjectTypeEnum.values()) {
            if (typeEnum.toCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }


    /**
     * Returns the label field, not the constant identifier, which Enum.name() still gives:
     * GIFT.toName() is "赠品" while GIFT.name() is "GIFT".
     */
    public String toName() {
        return name;
    }

    public String toCode() {
        return code;
    }
}
