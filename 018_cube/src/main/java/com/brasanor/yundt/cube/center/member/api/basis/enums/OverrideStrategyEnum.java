/*
 * Defines how imported data may override existing data: report a conflict and leave it, overwrite
 * everything, or overwrite part, keyed by the codes 1 to 3.
 */
package com.brasanor.yundt.cube.center.member.api.basis.enums;

/**
 * @description: 覆盖策略
 */
public enum OverrideStrategyEnum {

    CONFLICT(1, "冲突，不覆盖"),
    FULL_OVERRIDE(2, "全量覆盖"),
    PART_OVERRIDE(3, "部分覆盖");

    private Integer code;
    private String desc;

    OverrideStrategyEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order and returns the first matching description. For
     * example, 2 gives the full-override text, while 4 or null matches nothing and gives null.
     */
    public static String findDescByCode(Integer code) {
        String des = null;
        for (OverrideStrategyEnum value : OverrideStrategyEnum.values()) {
            if (value.getCode().equals(code)) {
                des = value.getDesc();
                break;
            }
        }
        return des;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
