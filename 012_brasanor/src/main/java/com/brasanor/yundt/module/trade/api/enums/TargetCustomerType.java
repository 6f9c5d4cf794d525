/*
 * Maps the integer values 0, 1 and 2 to customer targeting scopes. getByType scans values() and
 * returns null for a null or unknown value.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 目标客户类型
 *
 */
public enum TargetCustomerType {

    ALL(0),
    CATEGORY(1),
    CROWD(2);

    private Integer type;

    private TargetCustomerType(Integer type) {
        this.type = type;
    }

    public static TargetCustomerType getByType(Integer type) {
        for (TargetCustomerType typeValue : values()) {
            // Compares by Integer value, so getByType(2) returns CROWD.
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
