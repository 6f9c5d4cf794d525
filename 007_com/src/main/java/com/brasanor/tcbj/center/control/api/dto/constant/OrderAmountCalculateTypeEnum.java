/*
 * Numeric codes 1 and 2 for the basis of the minimum order amount, each with a Chinese label read
 * through getType and getDesc.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

/**
 * 起订金额计算方式：1-按应付金额(扣除抵扣)，2-按供货金额(含赠品原价)
 */
public enum OrderAmountCalculateTypeEnum {

    PAYMENT_AMOUNT(1, "应付金额"),
    SUPPLY_AMOUNT(2, "供货金额");

    private final Integer type;

    private final String desc;

    OrderAmountCalculateTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
