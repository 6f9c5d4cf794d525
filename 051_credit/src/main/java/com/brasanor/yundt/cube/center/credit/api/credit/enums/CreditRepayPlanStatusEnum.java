/*
 * Codes for a repayment plan's collection state, starting at 0 for not yet effective, then unpaid,
 * partly paid and fully paid.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 还款计划状态
 */
public enum CreditRepayPlanStatusEnum {
    WAT_EFFECT(0, "待生效"),
    NOT_RECEIVABLE(1, "未收款"),
    PART_RECEIVABLE(2, "部分收款"),
    RECEIVABLE(3, "已收款");

    private final Integer code;
    private final String name;

    CreditRepayPlanStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static CreditRepayPlanStatusEnum fromCode(Integer code) {
        for (CreditRepayPlanStatusEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Because the codes start at 0, toName(0) returns the not-yet-effective label; only a null
     * code or one outside 0 to 3 gives null.
     */
    public static String toName(Integer code) {
        CreditRepayPlanStatusEnum e = fromCode(code);
        return e == null ? null : e.getName();
    }

}
