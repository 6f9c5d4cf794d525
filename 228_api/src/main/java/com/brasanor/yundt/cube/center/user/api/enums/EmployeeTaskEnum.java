/*
 * Maps two numeric employee task codes (1 and 2) to Chinese descriptions of why a person was set
 * to disabled, and looks a description up by its code.
 */
package com.brasanor.yundt.cube.center.user.api.enums;

import java.util.Objects;

public enum EmployeeTaskEnum {

    EXPIRED(1, "人员到期调整状态为禁用"),
   DISABLED(2, "手动设置人员状态为禁用");

    private Integer key;

    private String value;

    EmployeeTaskEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Scans the two constants in order. The int argument is boxed, so Objects.equals compares
     * Integer values, and any unknown code returns an empty string instead of null.
     */
    public static String getByKey(int key) {
        for (EmployeeTaskEnum v : values()) {
            if (Objects.equals(v.key, key)) {
                return v.value;
            }
        }
        return "";
    }

    public Integer getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
