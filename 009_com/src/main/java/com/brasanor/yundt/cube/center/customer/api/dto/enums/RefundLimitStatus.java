/*
 * Records whether OA has sent back the refund amount: 0 while it has not, and 1 once it has.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 返回金额状态(0:OA未返回退款金额 1:OA返回了退款金额)
 */
public enum RefundLimitStatus {

    REFUND_NOT_CALLBACK(0, "OA未返回退款金额"),
    REFUND_CALLBACK(1, "OA返回了退款金额");

    private Integer code;

    private String msg;

    RefundLimitStatus(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
