package com.brasanor.yundt.cube.center.func.dao.vo;

/**
 * The field name an api's index points at.
 */
public class FieldNameVo {

    private String fieldName;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
