/*
 * Kind of customer sync event: 1 for a newly added customer and 2 for an update.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 同步状态(1:新增 2:修改)
 */
public enum SyncStatus {

    CUSTOMER_ADD(1, "新增"),
    CUSTOMER_UPDATE(2, "修改");

    private Integer code;

    private String msg;

    SyncStatus(Integer code, String msg) {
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
