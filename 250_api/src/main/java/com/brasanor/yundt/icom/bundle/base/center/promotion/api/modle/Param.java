package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import java.io.Serializable;

/**
 * One parameter declared by a condition or action template: its name, value type (a built-in
 * type name or a class name), date pattern, and whether it is required or a collection.
 */
public class Param implements Serializable {

    private String name;

    private String valueType;

    private String pattern;

    private boolean required;

    private boolean multiple;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
