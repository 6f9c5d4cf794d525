/*
 * Records how a store's data entered the system: 1 means system import and 2 means manual entry.
 * No reverse lookup is provided.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 药店数据来源
 */
public enum StoreDataOriginEnum {

    SYSTEM_IMPORT(1, "系统导入"),
    MANUALLY_ENTER(2, "手动录入");

    private final Integer code;
    private final String desc;

    StoreDataOriginEnum(Integer code, String desc) {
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
