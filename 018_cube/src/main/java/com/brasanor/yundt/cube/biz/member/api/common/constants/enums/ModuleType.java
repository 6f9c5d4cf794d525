package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

/**
 * 会员中心的功能模块: the modules a health check reports as loaded (CenterMemberCheckUtil).
 */
public enum ModuleType {
    POINT(1, "积分模块");

    private final int code;
    private final String desc;

    ModuleType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
