/*
 * Gives each related document kind a String digit code and a label, and finds a constant by code.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 关联单据类型：客户条件、商品条件、附件、审核记录的 relate_type。
 */
public enum RelateTypeEnum {

    PRICE("0", "价格政策"),
    PRICE_LIMIT("1", "限价"),
    DISCOUNT("2", "折扣"),
    BASE_PRICE_APPLY("3", "基础价格申请");

    private final String type;
    private final String name;

    RelateTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * 按类型值查找，未找到返回 null。
     */
    public static RelateTypeEnum toRelateTypeEnum(String type) {
        for (RelateTypeEnum e : values()) {
            // The comparison is on Strings, so "1" finds PRICE_LIMIT, while " 1" or a null
            // argument finds nothing and the method returns null.
            if (e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }
}
