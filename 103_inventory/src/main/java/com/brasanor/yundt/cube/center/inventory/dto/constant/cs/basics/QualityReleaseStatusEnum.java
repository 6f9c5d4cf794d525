/*
 * Holds one release status, PASSED, coded "passed" with an uppercase description; callers must
 * match on getCode() since no lookup method exists.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public enum QualityReleaseStatusEnum {
    PASSED("passed", "PASSED");

    private final String code;
    private final String desc;

    QualityReleaseStatusEnum(String code, String desc) {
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
