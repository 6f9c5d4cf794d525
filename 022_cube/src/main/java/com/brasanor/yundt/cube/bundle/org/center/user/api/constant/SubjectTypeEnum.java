/*
 * Maps a lowercase subject-type code to a Chinese label, read through getType and getDesc.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.constant;

/**
 * 主体类型（company：企业，individual：个体户，zooid：个人）
 */
public enum SubjectTypeEnum {

    /**
     * The code string "zooid" is what getType returns, and getDesc returns the label.
     */
    ZOOID("zooid", "个人");

    private final String type;

    private final String desc;

    SubjectTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
