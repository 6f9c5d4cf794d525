/*
 * Tags a customer status change for sync: code 1 marks enabling a terminated customer after
 * clearing, and code 0 marks any other change.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 客户状态变更同步类型
 */
public enum CustomerStatusType {

    OTHER(0, "其他状态变更"),
    CLEAR_AWAY_ENABLE(1, "已解约客户清除后启用");

    private Integer code;

    private String msg;

    CustomerStatusType(Integer code, String msg) {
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
