/*
 * Yes/no flag codes, 0 for no and 1 for yes, with null-safe lookups from a raw Integer status.
 */
package com.brasanor.yundt.cube.center.user.api.enums;

import java.util.Objects;

public enum YesOrNoEnum {

    NO(0, "否"),
    YES(1, "是");

    private Integer status;

    private String desc;

    YesOrNoEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Scans both constants in order. getDescByType(1) returns the yes label, while null or any
     * other number, such as 2, returns null.
     */
    public static String getDescByType(Integer status) {
        for (YesOrNoEnum v : values()) {
            if (Objects.equals(v.status, status)) {
                return v.desc;
            }
        }
        return null;
    }

    /**
     * Objects.equals makes a null status yield false instead of throwing; only 1 counts as yes.
     */
    public static boolean isYes(Integer status) {
        return Objects.equals(YES.status, status);
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getDesc() {
        return this.desc;
    }
}
