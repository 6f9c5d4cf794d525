/*
 * Holds the credit-customer marker: its one constant carries code 1, the "yes" value of the 1/0
 * credit flag.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 信贷标识(1:是 0:否)
 */
public enum CreditStatus {

    CREDIT_STATUS(1, "信贷客户");

    private Integer code;

    private String msg;

    CreditStatus(Integer code, String msg) {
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
