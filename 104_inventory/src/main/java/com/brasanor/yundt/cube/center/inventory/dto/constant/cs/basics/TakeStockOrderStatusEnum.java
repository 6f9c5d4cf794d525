/*
 * Lists stock-take order statuses, each pairing a lowercase string code with a Chinese
 * description. getDescByCode returns the description whose code equals the argument, or the empty
 * string when no code matches.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public enum TakeStockOrderStatusEnum {
    WAIT_SUBMIT("wait_submit", "待提交"),
    WAIT_AUDIT("wait_audit", "待审核"),
    AUDIT_FAILED("audit_failed", "审核不通过"),
    CANCEL("cancel", "已取消"),
    COMPLETED("completed", "已完成"),
    EXECUTION_FAILED("execution_failed", "执行失败");
    private String code;
    private String desc;

    private TakeStockOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    public static String getDescByCode(String code) {
        TakeStockOrderStatusEnum[] values = values();
        int length = values.length;

        // Matching is exact and case-sensitive, so "Cancel" does not match "cancel". A null
        // argument never matches, because equals is called on the constant's code.
        for(int i = 0; i < length; ++i) {
            TakeStockOrderStatusEnum value = values[i];
            if (value.code.equals(code)) {
                return value.desc;
            }
        }

        return "";
    }
}
