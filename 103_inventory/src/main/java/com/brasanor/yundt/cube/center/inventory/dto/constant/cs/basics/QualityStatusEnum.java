/*
 * Lists two quality states, each with a lowercase code and an uppercase description; resolving a
 * code is left to callers as case-sensitive String matching.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public enum QualityStatusEnum {
    QUALIFIED("qualified", "QUALIFIED"),
    DISQUALIFICATION("disqualification", "DISQUALIFICATION");

    private final String code;
    private final String desc;

    QualityStatusEnum(String code, String desc) {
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
