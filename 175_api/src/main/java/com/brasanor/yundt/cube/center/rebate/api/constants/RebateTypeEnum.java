/*
 * Enumerates the nine kinds of rebate balance movement, each with an Integer type code from 1 to 9
 * and a label, and resolves a code back to its constant through getByCode.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Arrays;

/**
 *  1:订单返利 2:折扣充值 3:订单抵扣 4:订单退款 5:过期失效 6:订单取消 7:效期调整 8:手工调整增加 9:手工调整减少
 */
@SuppressWarnings("ALL")
public enum RebateTypeEnum {


    /**
     * Declaration order differs from the codes: MANUAL_REBATE comes first with type 2, so
     * ordinal() and values() order cannot stand in for the type code.
     */
    MANUAL_REBATE(2, "折扣充值"),
    ORDER_REBATE(1, "订单返利"),
    ORDER_USE(3, "订单抵扣"),
    REFUND(4, "订单退款"),
    FAILURE(5, "过期失效"),
    CANCEL(6, "订单取消"),
    ADJUSTMENT_EFFECT(7, "效期调整"),
    /**
     * These two labels are read from ChangeTypeEnum when this enum initializes, so their text
     * follows the names of the matching ChangeTypeEnum constants.
     */
    MANUAL_ADJUSTMENT_ADD(8, ChangeTypeEnum.MANUAL_ADJUSTMENT_ADD.toName()),
    MANUAL_ADJUSTMENT_SUB(9, ChangeTypeEnum.MANUAL_ADJUSTMENT_SUB.toName()),
    ;

    private Integer type;
    private String desc;

    RebateTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static RebateTypeEnum getByCode(Integer type) {
        return Arrays.stream(RebateTypeEnum.values()).filter(bean -> bean.getType() == type)
                .findFirst().orElse(null);
    }
}
