/*
 * Platform status where 0 means enabled and 1 means disabled, the reverse of CustomerStatus, where
 * 1 is enabled.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 平台状态(0:启用 1:禁用)
 */
public enum PlatformStatus {

    START(0, "启用"),
    STOP(1, "禁用");

    private Integer code;

    private String msg;

    PlatformStatus(Integer code, String msg) {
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
