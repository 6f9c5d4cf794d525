/*
 * Termination refund status, with only code 0, meaning no termination refund has been started,
 * defined as a constant.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 退款状态(0:未发起解约退款 1：已发起解约退款)
 */
public enum RefundStatus {

    CANCELLATION_REFUND_NOT_INITIATED(0, "未发起解约退款");

    private Integer code;

    private String msg;

    RefundStatus(Integer code, String msg) {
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
