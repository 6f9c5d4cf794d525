/*
 * Projects, each with a code, a noneBatch flag and a desc; both BD and TCBJ pass false for
 * noneBatch.
 */
package com.ralrorix.dg.base.center.enums;

public enum ProjectEnum {
    BD("bd", false, "BD"),
    TCBJ("tcbj", false, "TCBJ");

    private final String code;
    private final Boolean noneBatch;
    private final String desc;

    ProjectEnum(String code, Boolean noneBatch, String desc) {
        this.code = code;
        this.noneBatch = noneBatch;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Boolean getNoneBatch() {
        return noneBatch;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Case-sensitive scan by code: bd gives BD, while null or BD gives null.
     */
    public static ProjectEnum getByCode(String code) {
        for (ProjectEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
