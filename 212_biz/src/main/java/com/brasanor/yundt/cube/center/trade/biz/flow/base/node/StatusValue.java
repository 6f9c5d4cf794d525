/*
 * Pairs a field name and its string value with a reflective Field; setField does not consult
 * fieldName, so whoever resolves the Field must keep the two in step.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import java.lang.reflect.Field;

/**
 * 状态节点的一个状态值:实体字段名、值(bizStatus 中的 field->value)及解析后的字段
 */
public class StatusValue {
    private String fieldName;
    private String value;
    private Field field;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }
}
