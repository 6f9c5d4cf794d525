/*
 * Lists the posting states of an installment detail, each carrying its own name as its stored
 * string value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

/**
 * 分期明细入账状态：待入账、成功、失败
 */
public enum InstallmentStatusEnum {
    WAIT("WAIT"),
    SUCCESS("SUCCESS"),
    FAIL("FAIL");

    private String status;

    InstallmentStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
