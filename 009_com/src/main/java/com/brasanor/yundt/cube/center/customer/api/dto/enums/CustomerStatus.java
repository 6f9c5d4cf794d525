/*
 * Customer status codes 0 to 3 (disabled, enabled, terminating, terminated), each paired with the
 * status name used in the status table.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 客户状态: msg 是客户状态表的状态名称
 */
public enum CustomerStatus {

    STOP(0, "禁用"),
    START(1, "启用"),
    TERMINATION_IN_PROGRESS(2, "解约中"),
    TO_TERMINATE_THE_CONTRACT(3, "已解约");

    private Integer code;

    private String msg;

    CustomerStatus(Integer code, String msg) {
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
