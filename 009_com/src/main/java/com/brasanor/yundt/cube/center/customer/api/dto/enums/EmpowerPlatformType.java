/*
 * Tells how a customer was linked to an authorized platform: code 0 for a manual link and 1 for a
 * link made at initialization.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 客户授权平台关联类型（0：手动关联 1：初始化关联）
 */
public enum EmpowerPlatformType {

    MANUAL_ASSOCIATION(0, "手动关联"),
    INITIALIZATION_CORRELATION(1, "初始化关联");

    private Integer code;

    private String msg;

    EmpowerPlatformType(Integer code, String msg) {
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
