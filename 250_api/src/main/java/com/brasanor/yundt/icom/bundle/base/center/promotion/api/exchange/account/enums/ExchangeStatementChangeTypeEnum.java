/*
 * Defines the coded kinds of exchange-balance statement change, each with an integer code, a
 * display name and the turnover events under which it occurs; getDescByType maps a stored code
 * back to its name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 变更类型
 *
 */
public enum ExchangeStatementChangeTypeEnum {

    ORDER_GIVE(1, "下单赠送", TurnoverChangeTypeEnum.SUBMIT_ORDER),
    ORDER_DEDUCTION(2, "订单抵扣", TurnoverChangeTypeEnum.SUBMIT_ORDER),
    /**
     * One statement type can map to several turnover events, such as an order return occurring on
     * either cancel or close.
     */
    ORDER_BACK(3, "订单退回", TurnoverChangeTypeEnum.CANCEL_ORDER, TurnoverChangeTypeEnum.CLOSE_ORDER),
    GIVE_BACK(4, "赠送退回", TurnoverChangeTypeEnum.CANCEL_ORDER, TurnoverChangeTypeEnum.CLOSE_ORDER),
    MANUAL_ADJUST(5, "手工调整", TurnoverChangeTypeEnum.MANUAL_ADJUST),
    IMPORT(6, "导入初始化", TurnoverChangeTypeEnum.IMPORT),
    ADVANCE_GRANT(7, "预支发放", TurnoverChangeTypeEnum.ADVANCE_GRANT),
    ADVANCE_BACK(8, "预支归还", TurnoverChangeTypeEnum.ADVANCE_BACK),
    /**
     * Shares code 8 with ADVANCE_BACK, so getDescByType(8) finds ADVANCE_BACK first and returns
     * its name.
     */
    UPDATE_ORDER(8, "修改订单", TurnoverChangeTypeEnum.UPDATE_ORDER),

    GIVE_FREEZE(9, "下单赠送额度冻结", TurnoverChangeTypeEnum.SUBMIT_ORDER),
    RELEASE_FREEZE(10, "下单赠送额度解冻", TurnoverChangeTypeEnum.AUDIT_PASS),
    GIVE_AVAILABLE_FREEZE(11, "下单增加累计使用冻结", TurnoverChangeTypeEnum.SUBMIT_ORDER),
    RELEASE_AVAILABLE_FREEZE(12, "下单扣减累计使用冻结", TurnoverChangeTypeEnum.AUDIT_PASS),
    /**
     * Codes 17 and 18 come before 13–16, so declaration order does not follow numeric code order.
     */
    GIVE_ADVANCE_FREEZE(17, "下单增加预支额度冻结", TurnoverChangeTypeEnum.SUBMIT_ORDER),
    RELEASE_ADVANCE_FREEZE(18, "下单扣减预支额度冻结", TurnoverChangeTypeEnum.AUDIT_PASS),

    GIVE_ADD_AVAILABLE_FREEZE(13, "下单增加累计增量使用冻结", TurnoverChangeTypeEnum.SUBMIT_ORDER),
    RELEASE_ADD_AVAILABLE_FREEZE(14, "下单扣减累计增量使用冻结", TurnoverChangeTypeEnum.AUDIT_PASS),
    GIVE_ADVANCE_RETURN(15, "订单审核增加预支归还", TurnoverChangeTypeEnum.AUDIT_PASS),
    RELEASE_ADVANCE_RETURN(16, "订单撤回审核扣减预支归还", TurnoverChangeTypeEnum.AUDIT_WITHDRAW),
    ;

    private Set<TurnoverChangeTypeEnum> turnoverChangeTypeEnum;

    private Integer type;

    private String name;

    ExchangeStatementChangeTypeEnum(Integer type, String name, TurnoverChangeTypeEnum... turnoverChangeTypeEnum) {
        this.type = type;
        this.name = name;
        // Copies the varargs into a HashSet, so repeated events collapse and order is lost.
        this.turnoverChangeTypeEnum = new HashSet<TurnoverChangeTypeEnum>(Arrays.asList(turnoverChangeTypeEnum));
    }

    public Set<TurnoverChangeTypeEnum> getTurnoverChangeTypeEnum() {
        // Returns the stored set itself, so a caller that modifies it changes it for every use of
        // this constant.
        return turnoverChangeTypeEnum;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static String getDescByType(Integer type) {
        for (ExchangeStatementChangeTypeEnum value : ExchangeStatementChangeTypeEnum.values()) {
            // A null argument fails every equals check rather than throwing.
            if (value.getType().equals(type)) {
                return value.getName();
            }
        }
        // An unknown or null code yields an empty string, not null.
        return "";
    }

}
