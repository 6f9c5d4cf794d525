/*
 * Yes/no result flag whose codes are the lowercase strings "yes" and "no"; there is no method to
 * resolve a constant from a code.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public enum ReportResultTypeEnum {
    YES("yes", "YES"),
    NO("no", "NO");

    private final String code;
    private final String desc;

    ReportResultTypeEnum(String code, String desc) {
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
