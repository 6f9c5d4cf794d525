/*
 * Approval result for existing (stock) customers: 1 for approved and 2 for rejected.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 存量审批状态(1:审批通过 2:审批不通过)
 */
public enum StockStatus {

    APPROVE_PASS(1, "审批通过"),
    APPROVE_FAIL(2, "审批不通过");

    private Integer code;

    private String msg;

    StockStatus(Integer code, String msg) {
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
