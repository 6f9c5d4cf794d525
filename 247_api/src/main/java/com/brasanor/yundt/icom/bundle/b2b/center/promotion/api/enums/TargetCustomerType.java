/*
 * Defines customer target kinds (everyone, a customer category or a customer crowd) with codes 0,
 * 1 and 2, which getByType maps back to a constant.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.enums;

public enum TargetCustomerType {
    /**
     * 所有人
     */
    ALL(0),

    /**
     * 客户分类
     */
    CATEGORY(1),

    /**
     * 客户人群
     */
    CROWD(2);

    private Integer type;


    TargetCustomerType(Integer type){
        this.type = type;
    }

    public static TargetCustomerType getByType(Integer type) {
        for (TargetCustomerType typeValue:TargetCustomerType.values()
             ) {
            // An unknown code or a null argument matches nothing, so the method returns null.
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
     * This changes the code on the shared constant, which affects every later getByType lookup.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
