/*
 * Gives the request source codes 1, 2 and 3 that the srcType fields of CustomerSearchExtReqDto and
 * LoginInfo document; no lookup by code is defined.
 */
package com.brasanor.yundt.module.customer.api.enums;

/**
 * 来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）
 */
public enum SrcTypeEnum {
    DEALER(1, "经销商小程序端"),
    PC(2, "PC管理端"),
    SALESMAN(3, "业务员小程序端");

    private final Integer code;

    private final String name;

    SrcTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
