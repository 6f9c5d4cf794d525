/*
 * Lists the order and account events that trigger a turnover change, each with a string code and a
 * display description; ExchangeStatementChangeTypeEnum groups its statement types under these
 * events.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums;

public enum TurnoverChangeTypeEnum {
    INIT("INIT", "初始化"),
    SUBMIT_ORDER("SUBMIT_ORDER", "提交订单"),
    ORDER_FAILED("ORDER_FAILED", "订单失败"),
    AUDIT_PASS("AUDIT_PASS", "订单审批通过"),
    CANCEL_ORDER("CANCEL_ORDER", "取消订单"),
    AUDIT_WITHDRAW("AUDIT_WITHDRAW","撤回审核"),
    CLOSE_ORDER("CLOSE_ORDER", "关闭订单"),
    MANUAL_ADJUST("MANUAL_ADJUST", "手工调整"),
    UPDATE_ORDER("UPDATE_ORDER", "修改订单"),
    IMPORT("IMPORT", "导入初始化"),
    ADVANCE_GRANT("ADVANCE_GRANT", "预支发放"),
    ADVANCE_BACK("ADVANCE_BACK", "预支归还"),

    ;

    private String type;

    private String desc;

    TurnoverChangeTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * For every constant here the code matches the constant's name().
     */
    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
