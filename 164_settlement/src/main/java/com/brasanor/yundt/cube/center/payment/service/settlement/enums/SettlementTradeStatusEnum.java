/*
 * Lists a trade order's settlement states as Integer codes 0 to 4 with Chinese labels: initial,
 * waiting, in progress, then success or failure.
 */
package com.brasanor.yundt.cube.center.payment.service.settlement.enums;

/**
 * 交易订单清算状态
 */
public enum SettlementTradeStatusEnum {
    STATUS_INIT__SETTLEMENT(0,"初始"),
    STATUS_WAIT_SETTLEMENT(1,"待结算"),
    STATUS_SETTLEMENT_ING(2,"结算中"),
    STATUS_SETTLEMENT_SUCCESS(3,"结算成功"),
    STATUS_SETTLEMENT_FAIL(4,"结算失败");

    private Integer code;
    private String desc;

    SettlementTradeStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
