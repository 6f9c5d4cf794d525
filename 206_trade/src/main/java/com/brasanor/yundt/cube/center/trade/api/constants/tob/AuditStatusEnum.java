/*
 * Three audit states whose type strings are lowercase pass, reject and wait, not the constant
 * names, so valueOf cannot parse a stored type.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB审核状态
 *
 */
public enum AuditStatusEnum {
    PASS("pass", "审核通过"),
    REJECT("reject", "审核不通过"),
    WAIT("wait", "待审核");

    private String type; // 审核状态

    private String desc; // 审核状态描述

    AuditStatusEnum(String type, String desc) {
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
