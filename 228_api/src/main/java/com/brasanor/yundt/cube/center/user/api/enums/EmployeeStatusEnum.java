/*
 * Employee status codes: 1 for enabled and 0 for disabled, each with a label.
 */
package com.brasanor.yundt.cube.center.user.api.enums;

public enum EmployeeStatusEnum {

    ENABLED(1, "启用"),
    DISABLED(0, "禁用");

    /**
     * The key is a boxed Integer, so compare it with equals rather than == against other Integer
     * values.
     */
    private Integer key;

    private String value;

    EmployeeStatusEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
