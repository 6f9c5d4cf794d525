/*
 * Business types for attachments and logs, keyed by the numeric strings "1" to "3". getType and
 * getCode return the same value, so codes must be compared as strings, not integers.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 附件、日志所属业务类型
 */
public enum BusinessTypeEnum {

    REBATE_POLICY("1", "返利政策"),
    REBATE_ORDER("2", "返利单"),
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN("3", "换货入");

    private final String code;
    private final String desc;

    BusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return code;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
