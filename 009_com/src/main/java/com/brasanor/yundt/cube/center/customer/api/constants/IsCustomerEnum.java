/*
 * Holds the flag for whether a customer is a key customer, stored as 0 for no and 1 for yes. This
 * enum has no lookup by code.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 是否大客户
 */
public enum IsCustomerEnum {

    NOT_CUSTOMER(0, "否"),
    IS_CUSTOMER(1, "是");

    private final Integer code;
    private final String desc;

    IsCustomerEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
