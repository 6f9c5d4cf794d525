/*
 * Target-customer scope codes 0, 1 and 2, with a lookup from code to constant. The code field can
 * be reassigned through setType, and any change is visible to every user of that constant.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 目标人群类型  [0:全部，1:类目商品，2:人群]
 */
public enum TargetCustomerType {

    /**
     * 全部
     */
    ALL(0),

    /**
     * 类目商品
     */
    CATEGORY(1),

    /**
     * 人群
     */
    CROWD(2);

    private Integer type;

    TargetCustomerType(Integer type) {
        this.type = type;
    }

    /**
     * Returns the first constant whose code equals the argument. For example, 2 gives CROWD, while
     * 3 or null gives null, because equals(null) is false.
     */
    public static TargetCustomerType getByType(Integer type) {
        for (TargetCustomerType typeValue : TargetCustomerType.values()) {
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
     * Overwrites the code on the single shared constant, so getByType and getType results change
     * for every caller in the JVM.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
