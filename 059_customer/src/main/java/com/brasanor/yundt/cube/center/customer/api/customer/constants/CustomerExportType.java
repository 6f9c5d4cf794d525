/*
 * Names export record types; its single constant uses the same text for its code as for its enum
 * name, and adds a display label.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * 客户导出记录类型
 */
public enum CustomerExportType {

    CUSTOMER_LIST("CUSTOMER_LIST", "客户列表");

    private final String code;

    private final String desc;

    CustomerExportType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
