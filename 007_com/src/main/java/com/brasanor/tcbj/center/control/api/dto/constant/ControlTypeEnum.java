/*
 * Control modes with numeric codes, WARNING as 1 and CONTROL as 2; getType gives the code and
 * getDesc its Chinese label.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

/**
 * 管控方式：1-提醒(可提交)，2-管控(不可提交)
 */
public enum ControlTypeEnum {

    WARNING(1, "提醒"),
    CONTROL(2, "管控");

    private final Integer type;

    private final String desc;

    ControlTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
