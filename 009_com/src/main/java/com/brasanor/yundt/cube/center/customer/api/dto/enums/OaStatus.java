/*
 * OA approval status, with only the approved state, code 1, defined.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * OA审核状态
 */
public enum OaStatus {

    APPROVE_PASS(1, "审核通过");

    private Integer code;

    private String msg;

    OaStatus(Integer code, String msg) {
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
