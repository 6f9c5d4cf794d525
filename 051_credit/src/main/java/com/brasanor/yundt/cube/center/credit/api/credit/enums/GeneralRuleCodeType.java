/*
 * Defines the numbering rules for generated document codes. For each kind of document, a constant
 * holds a numeric type, a prefix pattern with a {date} placeholder, the entity class name and
 * column that store the code, the width of the serial part and a label. getType and getDesc find a
 * constant by type or by label with a linear scan and return null when none matches, so callers
 * must check before reading the pattern.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 单据编码规则（code 为前缀，{date} 取当天；clazz/field 为编码所在的 EO 与列；num 为流水位数）
 */
public enum GeneralRuleCodeType {
    /**
     * For example, XYZH codes are the XYZH prefix with the date filled in, followed by a
     * four-digit serial, all stored in credit_account_code.
     */
    XYZH(1, "XYZH{date}", "CreditAccountEo", "credit_account_code", 4, "信用账户"),
    /**
     * SXZT, XYZ and GXZ all store into the code column of CreditEntityEo, so only their prefixes
     * tell their codes apart within that column. LIMIT and OVERDUE share PolicyEo's code column in
     * the same way.
     */
    SXZT(2, "SXZT{date}", "CreditEntityEo", "code", 4, "授信主体"),
    XYZ(3, "XYZ{date}", "CreditEntityEo", "code", 4, "信用组"),
    GXZ(4, "GXZ{date}", "CreditEntityEo", "code", 4, "共享组"),
    LIMIT(5, "ED{date}", "PolicyEo", "code", 4, "额度策略"),
    OVERDUE(6, "YQ{date}", "PolicyEo", "code", 4, "逾期策略"),
    TERM_MODEL(7, "ZQ{date}", "CreditTermModelEo", "code", 4, "账期模型"),
    /**
     * Usage records, repayment plans and credit orders use six-digit serials; every other rule
     * uses four.
     */
    USAGE_RECORD(8, "SY{date}", "CreditUsageRecordEo", "usage_record_no", 6, "额度使用记录"),
    PLAN_RECORD(9, "HK{date}", "CreditRepayPlanEo", "repay_plan_no", 6, "还款计划"),
    XYDD(10, "XYDD{date}", "CreditOrderBillEo", "credit_order_bill_code", 6, "信控订单"),
    ZD(11, "ZD{date}", "CreditRepayApplyEo", "apply_code", 4, "还款申请");

    private final Integer type;
    private final String code;
    private final String clazz;
    private final String field;
    private final Integer num;
    private final String desc;

    GeneralRuleCodeType(Integer type, String code, String clazz, String field, Integer num, String desc) {
        this.type = type;
        this.code = code;
        this.clazz = clazz;
        this.field = field;
        this.num = num;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getClazz() {
        return clazz;
    }

    public String getField() {
        return field;
    }

    public Integer getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public static GeneralRuleCodeType getType(Integer type) {
        for (GeneralRuleCodeType e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }

    public static GeneralRuleCodeType getDesc(String desc) {
        for (GeneralRuleCodeType e : values()) {
            if (e.getDesc().equals(desc)) {
                return e;
            }
        }
        return null;
    }

}
