/*
 * Export types whose codes equal their constant names. fromCode turns a requested code into a
 * constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 导出类型
 */
public enum ExportTypeEnum {

    REBATE_BALANCE("REBATE_BALANCE", "返利余额"),
    REBATE_FLOW("REBATE_FLOW", "返利流水"),
    REBATE_ORDER_TEMPLATE("REBATE_ORDER_TEMPLATE", "返利单导入模板");

    private final String code;
    private final String desc;

    ExportTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null, not an exception, for a null or unknown code, so the result must be
     * null-checked before use.
     */
    public static ExportTypeEnum fromCode(String type) {
        for (ExportTypeEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
