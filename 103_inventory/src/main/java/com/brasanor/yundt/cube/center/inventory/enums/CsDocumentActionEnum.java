/*
 * Lists actions applied to inventory documents, each a camel-case code with a description, grouped
 * into payment, audit, outbound and reverse-audit steps.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsDocumentActionEnum {

    CANCEL_PAY("cancelPay", "取消支付"),
    SUCCESS_PAY("successPay", "支付成功"),

    AUDIT_PASS("auditPass", "审核通过"),
    AUDIT_ADJUST("auditAdjust", "审核不通过"),

    OUTING("outing", "出库中"),
    SUCCESS_OUT("successOut", "出库成功"),
    CANCEL_OUT("cancelOut", "出库取消"),

    REVERSE_AUDIT("reverseAudit", "反审核"),
    REVERSE_AUDIT_PASS("reverseAuditPass", "复核通过"),
    REVERSE_AUDIT_REFUSE("reverseAuditRefuse", "复核不通过"),
            ;

    private String code;
    private String desc;

    CsDocumentActionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Code has a setter but desc does not, so only a constant's code can be changed at runtime.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans for an exact, case-sensitive code match. Unlike BusinessTypeEnum, it returns null for
     * an unknown or null code, so callers must check the result before use.
     */
    public static String getDescByCode(String code) {
        for (CsDocumentActionEnum value : CsDocumentActionEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }
}
