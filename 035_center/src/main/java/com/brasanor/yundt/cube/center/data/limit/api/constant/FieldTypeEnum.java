/*
 * Kinds of field in a field limit rule: common fields have type 1 and custom fields have type 2,
 * read through getType().
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 字段类型
 */
public enum FieldTypeEnum {
    COMMON(1, "通用字段"),
    CUSTOM(2, "自定义字段");

    private final Integer type;

    private final String desc;

    FieldTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}
