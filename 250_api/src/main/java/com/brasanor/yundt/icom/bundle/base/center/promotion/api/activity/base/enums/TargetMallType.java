/*
 * Mall scope codes 0 (all), 1 (H5) and 2 (PC), with a lookup from code to constant. The stored
 * code is mutable through setType, and the change affects every user of that constant.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 适用商城[0:全部，1:h5，2:pc]
 */
public enum TargetMallType {
    /**
     * 全部
     */
    ALL(0),

    /**
     * H5
     */
    H5(1),
    /**
     * PC
     */
    PC(2);

    TargetMallType(Integer type) {
        this.type = type;
    }
    private Integer type;

    /**
     * First-match scan over values(). For example, 1 gives H5, while an unknown code or null gives
     * null.
     */
    public static TargetMallType getByType(Integer type) {
        for (TargetMallType typeValue : TargetMallType.values()) {
            if (typeValue.getType().equals(type)) {
                return typeValue;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Replaces the code on the shared constant, which changes what getByType matches from then on.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
