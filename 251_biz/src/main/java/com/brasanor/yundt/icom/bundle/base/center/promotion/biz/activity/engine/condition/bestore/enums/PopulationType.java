/*
 * Enumerates who a promotion targets: everyone (0), a crowd package (1) or a member level (2).
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums;

public enum PopulationType {

    /**
     * 全员
     */
    ALL(0),
    /**
     * 人群包
     */
    CROWD(1),
    /**
     * 会员等级
     */
    LEVEL(2);

    private Integer type;

    PopulationType(Integer type) {
        this.type = type;
    }

    /**
     * Scans the constants in order. An unknown or null code returns null, so callers must handle
     * the missing case themselves.
     */
    public static PopulationType getByType(Integer type) {
        for (PopulationType typeValue : values()) {
            if (typeValue.getType().equals(type)) {
                return typeValue;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
