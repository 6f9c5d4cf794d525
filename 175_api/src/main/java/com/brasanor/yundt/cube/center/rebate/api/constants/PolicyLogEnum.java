/*
 * Lists the kinds of operation recorded in a policy's log, each with only a display label; there
 * is no code field or lookup method, so callers refer to the constants directly.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

/**
 * 操作记录
 */
@SuppressWarnings("ALL")
public enum PolicyLogEnum {

    /**
     * 暂存
     */
    DRAFT("暂存"),

    /**
     *  提交
     */
    SAVE("提交"),

    /**
     * 编辑
     */
    EDIT("编辑"),

    /**
     * 审核通过
     */
    AUDIT_PASS("审核通过"),
    /**
     * 审核不通过
     */
    AUDIT_REJECT("审核不通过"),
    /**
     * 作废
     */
    TO_VALID("作废")
    ;

    private String desc;

    PolicyLogEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
