/*
 * Maps the enabled and disabled states to String codes, with enabled as "0" and disabled as "1".
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 启用状态：0-启用，1-停用（价格类型、价格模型）。
 */
public enum AbleStatusEnum {

    /**
     * The codes here run opposite to AuditResultEnum, where "1" means pass. Comparisons must use
     * the right enum.
     */
    ENABLE("0", "启用"),
    DISABLE("1", "停用");

    private final String code;
    private final String desc;

    AbleStatusEnum(String code, String desc) {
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
