/*
 * Defines the two small-b customer status codes, 1 for enable and 2 for cancel. This enum has no
 * reverse lookup, so callers compare getCode() values themselves.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 小b客户状态（由药店状态转换）
 */
public enum CustomerStatusExtEnum {

    ENABLE(1, "启用"),
    CANCEL(2, "注销");

    private final Integer code;
    private final String desc;

    CustomerStatusExtEnum(Integer code, String desc) {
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
