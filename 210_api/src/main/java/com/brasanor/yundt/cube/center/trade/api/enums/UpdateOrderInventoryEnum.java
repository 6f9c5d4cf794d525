/*
 * Each constant pairs a string code with a description. The codes are "1" and "3", which are not
 * consecutive, and the enum has no lookup from a code back to a constant.
 */
package com.brasanor.yundt.cube.center.trade.api.enums;

/**
 * 订单回写渠道库存类型
 */
public enum UpdateOrderInventoryEnum {
    PARENT_CHILD("1", "释放主单预占，重新按子单预占"),
    COMPLETE_RELEASE("3", "订单完成释放预占并出库");

    private final String code;

    private final String desc;

    UpdateOrderInventoryEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
